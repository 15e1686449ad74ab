/*
 * Adapts a collector of plain booleans so it can collect boxed values, unwrapping each box before
 * forwarding it.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(val downstream: FlowCollector<Boolean>) :
    FlowCollector<BooleanBox> {
    override suspend fun emit(value: BooleanBox) {
        downstream.emit(value.value)
    }
}
