package now.fortuitous.thanos.launchother

import android.content.Context
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import github.tornaco.android.thanos.core.pm.AppInfo
import app.ui.support.AllowListActions
import app.ui.support.AllowListContent
import app.ui.support.AllowListTitle
import app.ui.support.AllowListViewModel
import app.ui.support.ComposeHelper
import app.ui.support.SelectionContract
import app.ui.support.ThemedContextWrapper

@AndroidEntryPoint
class AllowListActivity : Hilt_AllowListActivity() {

    /**
     * Every call returns a new wrapper around the real application context, so callers never get
     * the Application instance itself.
     */
    override fun getApplicationContext(): Context {
        return ThemedContextWrapper(super.getApplicationContext(), 0)
    }

    @Composable
    override fun renderContent() {
        val viewModel: AllowListViewModel = hiltViewModel()
        val state = viewModel.state.collectAsState()
        // Read once and kept across recompositions. A missing "app" extra throws
        // IllegalArgumentException, and an extra of another type fails the cast, so the screen
        // cannot render without it.
        val app = remember {
            (intent.getParcelableExtra<Parcelable>("app")
                ?: throw IllegalArgumentException("App info is null.")) as AppInfo
        }

        // Keyed on viewModel, so load runs once per ViewModel instance instead of on every
        // recomposition.
        LaunchedEffect(viewModel) {
            viewModel.load(app)
        }

        val ctx = LocalContext.current

        val launcher = rememberLauncherForActivityResult(SelectionContract(1)) {
            viewModel.onSelectionResult(it)
        }

        ComposeHelper.AppBarScaffold(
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
