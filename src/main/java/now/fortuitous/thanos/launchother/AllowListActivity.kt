/*
 * Shows the allow list for one app, which is passed as an AppInfo in the "app" extra, on a Compose
 * screen with a title, actions and back navigation. The base calls renderContent(changed,
 * composer), which runs the content lambda, and that lambda calls the composable renderContent.
 * The view model loads the app's data, and results from the selection launcher are passed back to
 * it. Its state drives both the actions and the list content.
 */
package now.fortuitous.thanos.launchother

import android.content.Context
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.AndroidEntryPoint
import github.tornaco.android.thanos.core.pm.AppInfo
import app.ui.support.AllowListActions
import app.ui.support.AllowListContent
import app.ui.support.AllowListTitle
import app.ui.support.AllowListViewModel
import app.ui.support.AppBarScaffold
import app.ui.support.SelectionContract
import app.ui.support.ThemedContextWrapper

@AndroidEntryPoint
class AllowListActivity : Hilt_AllowListActivity() {

    override fun getApplicationContext(): Context {
        // Any caller of getApplicationContext on this activity receives a ThemedContextWrapper
        // around the real application context, not the Application object itself.
        return ThemedContextWrapper(super.getApplicationContext(), 0)
    }

    /**
     * The base's entry point: runs the composable body below on the composer it is given.
     */
    override fun renderContent(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> kotlin.Unit).invoke(composer, changed)
    }

    private val content: @Composable () -> kotlin.Unit = { renderContent() }

    // viewModel() takes the activity's default factory. Hilt_AllowListActivity does not replace it,
    // so it is ComponentActivity's, which builds AllowListViewModel with the Application.
    @Composable
    fun renderContent() {
        val viewModel: AllowListViewModel = viewModel()
        val state = viewModel.state.collectAsState()
        // remember keeps the same AppInfo across recompositions. If the extra is missing, the
        // first composition throws IllegalArgumentException.
        val app = remember {
            (intent.getParcelableExtra<Parcelable>("app")
                ?: throw IllegalArgumentException("App info is null.")) as AppInfo
        }

        // This effect is keyed on the view model, so load runs once per view model instance. It
        // runs again only if a different instance is returned.
        LaunchedEffect(viewModel) {
            viewModel.load(app)
        }

        val ctx = LocalContext.current

        val launcher = rememberLauncherForActivityResult(SelectionContract(1)) {
            viewModel.onSelectionResult(it)
        }

        AppBarScaffold(
            title = {
                AllowListTitle(app)
            },
            actions = {
                AllowListActions(launcher, ctx, state)
            },
            onBackPressed = {
                finish()
            },
            content = {
                AllowListContent(state, viewModel)
            }
        )
    }
}
