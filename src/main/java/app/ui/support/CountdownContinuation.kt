package app.ui.support

import kotlin.Unit
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Counts [remainingTimeSec] down by one every second until it reaches zero. */
internal fun countdown(remainingTimeSec: MutableIntState): suspend CoroutineScope.() -> Unit = {
    while (remainingTimeSec.intValue > 0) {
        // Waits before decrementing, so 3 reaches zero after about three seconds.
        delay(1000L)
        remainingTimeSec.intValue -= 1
    }
}
