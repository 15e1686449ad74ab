package github.daldetor.thanos.android.module.profile.engine

import github.tornaco.thanos.android.module.profile.engine.Hilt_DateTimeEngineActivity

import app.ui.support.AppLogger
import androidx.compose.runtime.Composer as ComposeHelper
import app.ui.support.ComposeHelperImpl
import app.ui.support.DateTimeRecompose
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DateTimeEngineActivity : Hilt_DateTimeEngineActivity() {

    /**
     * Shows the engine screen through AppLogger.screen and skips when the activity is unchanged.
     */
    override fun renderContent(changed: Int, helper: ComposeHelper) {
        val composer = helper as ComposeHelperImpl
        composer.startRestartGroup(988832021)
        val dirty = (if (composer.changed(this)) 4 else 2) or changed
        if ((dirty and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Forwards only the receiver's bits 1-3 with bit 3 always set. For example, dirty 2
            // becomes 10.
            AppLogger.screen(this, composer, (dirty and 0xe) or 8)
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.block = DateTimeRecompose(this, changed, 0)
        }
    }
}
