/*
 * Forwards a string and context to Translator.translate, backed by an ActivityManagerLambda
 * wrapping the held ActivityManager.
 */
package app.ui.support

import android.content.Context
import github.tornaco.android.thanos.core.app.ActivityManager

class ActivityLaunchLambda(private val am: ActivityManager) {

    suspend operator fun invoke(context: Context, s: String) = Translator.translate(
        context, s, ActivityManagerLambda(am)
    )
}
