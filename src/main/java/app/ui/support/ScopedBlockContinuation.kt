package app.ui.support

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [block] on this collector inside its own child scope.
 */
internal suspend fun <T> FlowCollector<T>.scopedBlock(
    block: suspend FlowCollector<T>.() -> Unit
): Unit = coroutineScope {
    // Returns only after every coroutine launched by block has finished.
    this@scopedBlock.block()
}
