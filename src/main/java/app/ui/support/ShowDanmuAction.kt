/*
 * Waits one second, then passes a fixed action string to the profile manager to execute.
 */
package app.ui.support

import github.tornaco.android.thanos.core.profile.ProfileManager
import kotlinx.coroutines.delay

suspend fun showDanmuAction(host: ProfileActionHost) {
    delay(1000)
    (host.profileManager as ProfileManager).executeAction("ui.showDanmu(null, \"Hello world!\", true)")
}
