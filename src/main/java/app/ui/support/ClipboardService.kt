/*
 * Holds the system clipboard manager, looked up once from the given context at construction.
 */
package app.ui.support

import android.content.ClipboardManager
import android.content.Context

class ClipboardService(context: Context) : ClipboardAccess {

    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
