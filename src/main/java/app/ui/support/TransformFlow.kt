package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream receives only transformed results and never the raw TransformInput values.
 */
class TransformFlow(
    val source: FlowCollector<Any?>,
    val transform: TransformOperator,
) : FlowCollector<TransformInput> {
    // Passes every value through the transform before handing it downstream.
    override suspend fun emit(value: TransformInput) {
        source.emit(transform.apply(value))
    }
}
