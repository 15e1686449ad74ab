/*
 * Runs block for each value that snapshot reads of inputs produce, launching it in the given
 * scope. The job started for the previous value is cancelled before the next one is launched.
 */
package app.ui.support

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class InputBlockCollector<T>(
    private val inputs: () -> T,
    private val block: suspend (T) -> Unit
) {
    suspend fun collect(scope: CoroutineScope) {
        var inFlight: Job? = null
        // snapshotFlow emits only when the result of inputs differs from the last emitted one by
        // equality, so an unchanged value does not restart block.
        snapshotFlow(inputs).collect { value ->
            // Only the block for the latest input keeps running
            inFlight?.cancel()
            inFlight = scope.launch {
                block(value)
            }
        }
    }
}
