/*
 * Looks up names through Translator.loadNames, keeping only entries whose activity is exported.
 */
package app.ui.support

import android.content.Context

class ContextNameLoader {
  suspend operator fun invoke(context: Context, name: String): String? {
    return Translator.loadNames(context, name) { it.activityInfo.exported }
  }
}
