package app.ui.support

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that combines every value with the [accumulated] one through [transform]
 * and emits the new accumulated value to [collector].
 */
class TransformingCollector(
    val accumulated: Ref.ObjectRef<Any?>,
    val transform: suspend (accumulated: Any?, next: Any?) -> Any?,
    val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The stored value is replaced before emitting, so the next value is combined with it.
        // With a sum and a start of 0, the values 1, 2, 3 emit 1, 3, 6.
        accumulated.element = transform(accumulated.element, value)
        collector.emit(accumulated.element)
    }
}
