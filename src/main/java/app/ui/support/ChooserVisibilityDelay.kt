/*
 * Waits three seconds, then sets the holder's value to true.
 */
package app.ui.support

import kotlinx.coroutines.delay

suspend fun StateHolder<Boolean>.chooserVisibilityDelay() {
    delay(3_000L)
    value = true
}
