package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only true values; a null or non-Boolean value fails the cast.
 */
class TrueOnlyCollector(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
