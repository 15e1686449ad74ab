package app.ui.support

import android.content.Context

/**
 * Title and summary of an op in the ops lists (LoadOpsPermissionsCoroutine). The program's own op
 * titles and summaries stand nowhere in this tree (no string resources for them), so an op is
 * titled with its platform name (AppOpsManager.opToName, as the ops service answers it) and has no
 * summary; an op without a name is titled with its code.
 */
object OpLabelHelper {
    fun title(context: Context, op: Int, opName: String?): String =
        if (opName.isNullOrEmpty()) op.toString() else opName

    fun summary(context: Context, op: Int, opName: String?): String = ""
}
