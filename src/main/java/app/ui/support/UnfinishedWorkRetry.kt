/*
 * Acts as a retry predicate for failed unfinished-work checks: it logs the cause, waits a backoff
 * that grows with attempt, then always returns true.
 */
package app.ui.support

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UnfinishedWorkRetry {
  suspend operator fun invoke(
    collector: FlowCollector<*>,
    cause: Throwable,
    attempt: Long
  ): Boolean {
    WorkLogger.getInstance().error(UnfinishedWorkConfig.TAG, "Cannot check for unfinished work", cause)

    // Attempt 2 gives 60000 ms, which is cut to INTERVAL_MILLIS if that is smaller. Attempt 0
    // waits nothing.
    val backoffMillis = 30000L * attempt
    delay(minOf(backoffMillis, UnfinishedWorkConfig.INTERVAL_MILLIS))

    return true
  }
}
