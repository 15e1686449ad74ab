package app.ui.support

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values through to [collector] and can run [action] once on a context-checked wrapper
 * of it, then the start action of a downstream collector of the same kind.
 */
class StartActionCollector(
    val collector: FlowCollector<Any?>,
    val action: suspend (ContextCheckingCollector) -> Any?,
) : FlowCollector<Any?> {

    suspend fun runStartAction() {
        val safeCollector = ContextCheckingCollector(collector, coroutineContext)
        try {
            // The action sees a wrapper bound to the current coroutine context rather than the raw
            // collector.
            action(safeCollector)
        } finally {
            // Runs even when the action throws.
            safeCollector.releaseIntercepted()
        }
        val downstream = collector
        // Downstream start actions run only after this action returned normally, in chain order.
        if (downstream is StartActionCollector) {
            downstream.runStartAction()
        }
    }

    override suspend fun emit(value: Any?) {
        return collector.emit(value)
    }
}
