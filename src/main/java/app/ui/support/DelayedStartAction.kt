package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

/**
 * Waits until the table's tracker has started.
 */
internal class DelayedStartAction internal constructor(
  private val table: TableInvalidationTracker,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    // Suspends here, so callers continue only after the tracker has started.
    table.tracker.awaitStart()
  }
}
