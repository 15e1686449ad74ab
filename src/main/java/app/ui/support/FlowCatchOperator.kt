/*
 * Lets collectors read the state flow while sessionDisposer keeps a count of them. The current
 * value is read straight from the flow.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class FlowCatchOperator(
    private val sessionDisposer: FlowSource2,
    private val emit: MutableStateFlow<Any?>,
) : FlowSource<Any?> {

    // Counts the collector as a subscriber until its collection ends.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            sessionDisposer.subscribe()
            emit.collect(collector)
        } finally {
            // Runs on cancellation too, because collecting a state flow never ends by itself.
            sessionDisposer.unsubscribe()
        }
    }

    override val value: Any?
        get() = emit.value
}
