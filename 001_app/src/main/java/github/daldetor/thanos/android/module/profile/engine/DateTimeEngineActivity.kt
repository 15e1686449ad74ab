package github.daldetor.thanos.android.module.profile.engine

import github.tornaco.thanos.android.module.profile.engine.Hilt_DateTimeEngineActivity

import androidx.compose.runtime.Composer as ComposeHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DateTimeEngineActivity : Hilt_DateTimeEngineActivity() {

    /**
     * Skips when the activity is unchanged. The engine screen's body stands nowhere in the code, so
     * the screen is empty.
     */
    override fun renderContent(changed: Int, helper: ComposeHelper) {
        val composer = helper
        composer.startRestartGroup(988832021)
        val dirty = (if (composer.changed(this)) 4 else 2) or changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The engine screen (called with the receiver's bits 1-3 and bit 3 set) stands
            // nowhere, so nothing is drawn here.
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope { c, _ -> renderContent(changed or 1, c) }
        }
    }
}
