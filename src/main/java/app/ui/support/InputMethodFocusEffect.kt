/*
 * After one frame, starts stylus handwriting for each trigger emission, and returns at once when
 * there is no trigger.
 */
package app.ui.support

import androidx.compose.runtime.withFrameMillis

internal suspend fun InputMethodFocusEffect(source: LegacyTextInputService, inputMethodManager: InputMethodController) {
    // 先等待下一帧
    withFrameMillis { }
    val handwritingTrigger = source.handwritingTrigger() ?: return
    handwritingTrigger.collect { inputMethodManager.startStylusHandwriting() }
}
