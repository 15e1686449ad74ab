/*
 * Collects the upstream flow through a FilteringCollector built from the handler, and ends quietly
 * when an abort whose owner is that wrapper is thrown.
 */
package app.ui.support

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class ScopedFlowCollector(
    private val upstream: InteractionFlow,
    private val handler: suspend (FlowCollector<SmartFreezeSet>) -> Unit,
) : InteractionFlow {

    override suspend fun collect(sequence: FlowCollector<SmartFreezeSet>) {
        val wrapper = FilteringCollector(sequence, handler)
        try {
            upstream.collect(wrapper)
        } catch (e: AbortFlowException) {
            // Only swallow the abort raised by this collector.
            if (e.owner !== wrapper) throw e
            // Rethrows if this coroutine was cancelled, so a swallowed abort can't hide a
            // cancellation.
            coroutineContext.ensureActive()
        }
    }

}
