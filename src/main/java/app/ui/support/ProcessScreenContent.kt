/*
 * Supplies the body the process screen draws under its bar, as a function of padding, composer and
 * change flags. invoke wraps Content in a composable lambda and runs it through that lambda's
 * compiled form. Content reads the current list state and hands showProcessContent the row
 * callbacks and the view-model consumers. Detail screens open through the screen's own launcher,
 * so their results come back to the screen.
 */
package app.ui.support

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlin.Unit
import now.fortuitous.thanos.process.v2.ProcessManageViewModel
import now.fortuitous.thanos.process.v2.RunningAppState
import now.fortuitous.thanos.process.v2.RunningAppStateDetails

/**
 * The process screen's body below its app bar (RunningProcessScreens.showProcessScreen): the
 * process list (showProcessContent) of the view model's current state. The filter and the three
 * section toggles go to the view model through StateUpdateConsumer kinds 1 to 4. A running app's
 * row opens its detail screen the way SwitchFunction kind 3 does: an intent carrying the app as
 * "details", through the screen's result launcher (whose result StateUpdateConsumer kind 0 takes).
 * A not-running row opens the app's details (ContextCallback kind 3). kind is the index the screen
 * gives this content (11).
 */
class ProcessScreenContent(
    private val viewModel: ProcessManageViewModel,
    private val uiState: State<*>,
    private val listState: LazyListState,
    private val launcher: ManagedActivityResultLauncher<Intent, *>,
    @Suppress("unused") private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {

    /**
     * Runs the body with change flags 0 instead of the incoming changed, so none of its inputs is
     * treated as known to be unchanged.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(padding) }
        // The cast works because a @Composable () -> Unit compiles to a function that takes a
        // composer and change flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        // Reading value during composition subscribes this body to uiState, so each new state
        // recomposes the list. A value of any other type fails the cast.
        val state = uiState.value as ProcessManageState
        val context = LocalContext.current
        // The padding comes from the scaffold and keeps the list clear of the app bar.
        Box(Modifier.padding(padding)) {
            // Called in its compiled form: the composer and flags 0 follow the eight screen
            // arguments. The running-row lambda returns Unit to fit Function1.
            RunningProcessScreens.showProcessContent(
                listState,
                state,
                { appState: Any? -> openDetails(context, appState as RunningAppState); Unit },
                ContextCallback(context, 3),
                StateUpdateConsumer(viewModel, 1),
                StateUpdateConsumer(viewModel, 2),
                StateUpdateConsumer(viewModel, 3),
                StateUpdateConsumer(viewModel, 4),
                currentComposer,
                0,
            )
        }
    }

    private fun openDetails(context: Context, appState: RunningAppState) {
        // setClassName pairs the class name with the context's own package, so the activity has to
        // belong to this app.
        val intent = Intent().setClassName(context, "now.fortuitous.thanos.process.v2.RunningAppStateDetailsActivity")
        intent.putExtra("details", RunningAppStateDetails(appState))
        // Launching through the launcher, not with startActivity, is what sends the detail
        // screen's result back to the screen.
        launcher.launch(intent)
    }
}
