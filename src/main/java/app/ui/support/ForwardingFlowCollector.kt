/*
 * Casts each emitted value to ComponentState, then emits null downstream instead.
 */
package app.ui.support

class ForwardingFlowCollector(private val downstream: FlowCollector) : FlowCollector {
    override suspend fun emit(value: Any?) {
        value as ComponentState
        downstream.emit(null)
    }
}
