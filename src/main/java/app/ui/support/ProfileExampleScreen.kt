/*
 * Draws the examples list inside a titled scaffold whose back arrow finishes the activity. The
 * repository is remembered for the whole composition. One effect loads its examples on the IO
 * dispatcher while a second collects its rule events, and the list recomposes as the repository's
 * example state changes. Imports run in a coroutine scope tied to the screen.
 */
package app.ui.support

import kotlin.Unit
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import github.tornaco.android.thanos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The profile examples screen (ProfileExampleActivity): the examples the app ships, each with its
 * name and description and an Import button that adds it to the rules; what the import told shows
 * as a message (ResultEventHandler); a bar with the title and a back arrow above them.
 */
object ProfileExampleScreen {
    @JvmStatic
    fun show(activity: ComponentActivity, composer: Composer, changed: Int) = renderBody(composer, changed) {
        AppBarScaffold(title = { Text(stringResource(R.string.module_profile_rule_impor_example)) }, actions = {}, onBackPressed = { activity.finish() }) { Examples(activity) }
    }

    @Composable
    private fun Examples(activity: ComponentActivity) {
        // remember keeps one repository across recompositions. It is built on the application
        // context, so it holds no reference to the activity.
        val repo = remember { ExamplesRepository(activity.applicationContext) }
        // Keyed on the remembered repo, so loading starts once when the screen enters composition
        // and is cancelled if the screen leaves it.
        LaunchedEffect(repo) { withContext(Dispatchers.IO) { loadExamplesCoroutine(repo) } }
        // Shows whatever the state holds at first and recomposes each time loading updates it.
        val state by repo.getExamples().collectAsState()
        // Imports launched in this scope are cancelled when the screen leaves composition.
        val scope = rememberCoroutineScope()
        // A separate effect, so event collection runs alongside the load. collect suspends until
        // the effect is cancelled.
        LaunchedEffect(repo) { repo.ruleEvents.collect(ResultEventHandler(activity, 1)) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            // The examples the app ships are few: all are composed at once.
            @Suppress("UNCHECKED_CAST")
            (state.examples as List<RuleInfoWrapper>).forEach { example ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the texts all the width the button leaves, so the button
                    // keeps its natural size.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(example.ruleInfo.name, style = MaterialTheme.typography.titleMedium)
                        // A null description shows as a blank line.
                        Text(example.ruleInfo.description.orEmpty(), style = MaterialTheme.typography.bodySmall)
                    }
                    Button(onClick = { repo.importExample(example, scope) }) { Text(stringResource(R.string.module_profile_import)) }
                }
            }
        }
    }
}

/** Runs a composable body from the renderContent(changed, composer) of a ComposeThemeActivity. */
internal fun renderBody(composer: Composer, changed: Int, body: @Composable () -> Unit) {
    // The cast works because the Compose compiler turns a composable lambda into a function that
    // takes a composer and change flags.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}
