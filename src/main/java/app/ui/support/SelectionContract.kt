/*
 * Launches the picker by explicit class name within the calling context's own package and turns
 * the picker's answer into a list; only RESULT_OK with a "result" extra yields apps.
 */
package app.ui.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import github.tornaco.android.thanos.core.pm.AppInfo

/**
 * Result contract of the app pickers, chosen by mode. Only mode 1 is built (AllowListActivity): it
 * opens the package picker (daldetor.apps.thanox.picker.PkgPickerActivity, named by string) and
 * gives back the picked apps, which the picker returns as the
 * "result" extra with RESULT_OK (ActionFunction3 kind 8). A cancel or a missing extra gives an
 * empty list.
 */
class SelectionContract(private val mode: Int) : ActivityResultContract<kotlin.Unit, List<AppInfo>>() {
    init {
        // Any other mode fails at construction, so createIntent and parseResult need no mode
        // checks of their own.
        require(mode == 1) { "SelectionContract mode $mode is built nowhere" }
    }

    override fun createIntent(context: Context, input: kotlin.Unit): Intent =
        Intent().setClassName(context, "daldetor.apps.thanox.picker.PkgPickerActivity")

    override fun parseResult(resultCode: Int, intent: Intent?): List<AppInfo> {
        if (resultCode != Activity.RESULT_OK) return emptyList()
        // The one-argument getParcelableArrayListExtra is deprecated, hence the suppression; it
        // still returns the parcelled list.
        @Suppress("DEPRECATION")
        return intent?.getParcelableArrayListExtra<AppInfo>("result") ?: emptyList()
    }
}
