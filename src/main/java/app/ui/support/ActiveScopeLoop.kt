package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Waits for one frame per pass until the scope is no longer active.
val awaitActiveStateLoop: suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        // The frame clock is read from the current context on each pass, and isActive is checked
        // only between frames.
        frameClockOf(kotlin.coroutines.coroutineContext).awaitFrame(FrameCallbacks.Ignore)
    }
}
