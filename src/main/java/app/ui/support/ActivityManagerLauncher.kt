/*
 * Looks up names through Translator.loadNames, accepting an exported activity only while the
 * ActivityManager reports no standby app launch intent.
 */
package app.ui.support

import android.content.Context
import github.tornaco.android.thanos.core.app.ActivityManager

class ActivityManagerLauncher(private val am: ActivityManager) {
  suspend operator fun invoke(context: Context, name: String): String? {
    return Translator.loadNames(context, name) {
      it.activityInfo.exported && am.standbyAppLaunchIntent == null
    }
  }
}
