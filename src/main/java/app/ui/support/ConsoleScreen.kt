/*
 * Puts the profile console into the app-bar scaffold, whose back arrow finishes the activity.
 * Console reads the view model's commandRunner state, shows its action in an editable monospace
 * field and its result below the Run button. Each edit writes a copy of the collected state, with
 * the new action, into commandState. Run passes only the view model to ProfileActionTask variant
 * 0, and output that arrives later reaches the screen through the collected state.
 */
package app.ui.support

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import github.tornaco.android.thanos.R
import kotlin.Unit

/**
 * The profile console (ConsoleActivity): the action to run, edited in place (ConsoleViewModel's
 * commandState), a Run button (ProfileActionTask variant 0: clears the output, then the profile
 * service executes the action) and the output the service's console log sink appends
 * (ThanosLogSink), below a bar with the title and a back arrow. The view model comes from the
 * activity's Hilt factory (ViewModelFactory kind 7).
 */
object ConsoleScreen {
    @JvmStatic
    fun show(activity: ComponentActivity, composer: Composer, changed: Int) {
        // The screen is wrapped in a composable lambda so that show can run it with the composer
        // and change mask its Java caller passes in.
        val body: @Composable () -> Unit = { AppBarScaffold(title = { Text(stringResource(R.string.module_profile_console)) }, actions = {}, onBackPressed = { activity.finish() }) { Console() } }
        // The cast reaches the lambda's (Composer, Int) call form, and the caller's changed mask
        // is passed on as it is.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Console() {
        val vm: ConsoleViewModel = hiltViewModel()
        // collectAsState recomposes Console whenever commandRunner emits, so the field and the
        // output text both follow that one state.
        val state by vm.commandRunner.collectAsState()
        // The whole column scrolls as one, so the field and the button scroll away with long
        // output.
        Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            OutlinedTextField(
                value = state.action,
                onValueChange = { vm.commandState.value = state.copy(action = it) },
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                textStyle = androidx.compose.ui.text.TextStyle(fontFamily = FontFamily.Monospace),
            )
            // The task gets no text from the field, only the view model, so it has nothing else to
            // take the action from.
            Button(onClick = { ProfileActionTask(vm, 0).invoke() }) {
                Text("Run")
            }
            // Monospace, like the action field, so characters of the output line up in columns.
            Text(state.result, fontFamily = FontFamily.Monospace, modifier = Modifier.padding(top = 8.dp))
        }
    }
}
