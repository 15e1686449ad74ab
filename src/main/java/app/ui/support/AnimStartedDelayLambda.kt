/*
 * Suspends for 180 milliseconds, then writes true to animStarted.
 */
package app.ui.support

import kotlinx.coroutines.delay

private suspend fun animStartedDelayLambda(animStarted: ValueWritable) {
    delay(180L)
    animStarted.setValue(true)
}
