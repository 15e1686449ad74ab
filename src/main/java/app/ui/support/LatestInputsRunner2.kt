package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun <T> runLatestInputs(
    block: suspend (T) -> Unit,
    latestInputs: T,
    coroutineScope: CoroutineScope
) {
    // If block throws, the scope is not cancelled and the exception propagates.
    block(latestInputs)
    // Ends the outer scope once the block has run for these inputs.
    coroutineScope.cancel(BlockCompletedException())
}
