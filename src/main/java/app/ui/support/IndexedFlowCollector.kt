/*
 * Tags each value with a fixed index and forwards it as an IndexedItem to the upstream collector.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowCollector(
    private val upstream: FlowCollector<IndexedItem<Any?>>,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not an Element throws ClassCastException here.
        val element = value as Element
        upstream.emit(IndexedItem(index, element))
    }

}
