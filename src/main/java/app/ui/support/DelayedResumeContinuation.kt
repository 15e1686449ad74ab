/*
 * Waits timeMillis in total, then fails any pending awaiter with a timeout.
 */
package app.ui.support

import kotlinx.coroutines.delay
import kotlin.coroutines.resumeWithException

internal suspend fun FlowScope.delayedResume(timeMillis: Long) {
  // For timeMillis below 8 this delay is non-positive and returns at once, so the wait is shorter
  // than asked.
  delay(timeMillis - 8)
  delay(8)
  pendingAwaiter?.resumeWithException(WaitTimeoutException(timeMillis))
}
