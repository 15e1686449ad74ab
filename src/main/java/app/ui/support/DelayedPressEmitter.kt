/*
 * Emits a press at the given offset and stores it on the handler, first waiting PressDelays.DELAY
 * when the flag lookup or any ancestor view group asks to delay its children's pressed state.
 */
package app.ui.support

import android.view.ViewGroup
import android.view.ViewParent
import kotlinx.coroutines.delay

class DelayedPressEmitter(
    private val handler: PressHandler,
    private val offset: Long,
    private val interactionSource: IDataEmitter,
) {
    suspend fun run() {
        val isClickable = FlagHolder().also {
            AppStorage.runOn(handler, TraverseKeys.CONTAINER_KEY, FlagSetter(it))
        }.element
        // Delay the press when inside a container that asks its children to delay the pressed state
        val shouldDelayPressedState = isClickable || run {
            var parent: ViewParent? = FabCallback.viewOf(handler).parent
            // Walks up the ancestors until it reaches the root or a non-ViewGroup; the first
            // ancestor that asks for a delay decides.
            while (parent != null && parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    return@run true
                }
                parent = parent.parent
            }
            false
        }
        if (shouldDelayPressedState) {
            delay(PressDelays.DELAY)
        }
        val press = Flow(offset)
        interactionSource.emitValue(press)
        handler.pressInteraction = press
    }
}
