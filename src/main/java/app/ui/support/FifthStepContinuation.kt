/*
 * Forwards setup states to the downstream collector only when their state field is non-null and
 * drops the others.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

class FifthStepContinuation(
    private val downstream: FlowCollector<Any?>,
):
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as SetupState).state != null) {
            downstream.emit(value)
        }
    }
}
