/*
 * Supplies the process manager screen as Compose content. The view-model factory builds
 * ProcessManageViewModel from the application context, and renderContent passes
 * RunningProcessScreens a back action, the composer and the change flags.
 */
package now.fortuitous.thanos.process.v2

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.support.RunningProcessScreens
import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity

/**
 * The process manager screen: its content is RunningProcessScreens.showProcessScreen, which
 * finds this activity behind its Context and takes ProcessManageViewModel from it (with no Hilt
 * factory for this activity, the default factory below builds it with the application context).
 * Back finishes the screen.
 */
class ProcessManageActivityV2 : ComposeThemeActivity() {

    /**
     * Uses the application context rather than the activity, so a view model that outlives a
     * configuration change does not keep a destroyed activity alive.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { ProcessManageViewModel(applicationContext) } }

    override fun renderContent(changed: Int, composer: Composer) {
        RunningProcessScreens.showProcessScreen({ finish() }, composer, changed)
    }
}
