package app.ui.support

import kotlin.collections.IndexedValue
import kotlinx.coroutines.flow.FlowCollector

// Forwards a value only when its index is greater than the last forwarded index.
class MaxValueCollector<T> constructor(
    val downstream: FlowCollector<T>,
    val state: IndexCounter) : FlowCollector<IndexedValue<T>> {
    suspend fun updateMax(indexedValue: IndexedValue<T>) {
        // Strict comparison drops repeated and older indexes, so each index is forwarded at most
        // once.
        if (indexedValue.index > state.element) {
            downstream.emit(indexedValue.value)
            // Recorded only after emit returns, so an index whose emit throws is not marked as
            // forwarded.
            state.element = indexedValue.index
        }
    }

    override suspend fun emit(value: IndexedValue<T>) {
        updateMax(value)
    }
}
