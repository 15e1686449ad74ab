/*
 * Drops leading values while the predicate holds. The first value that fails it sets the shared
 * flag, and from then on every value passes through unchecked.
 */
package app.ui.support

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class FilterFlowCollector<T>(
    private val wasEmitted: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // After the flag is set the predicate is never called again: with x < 3 over 1, 2, 5, 1,
        // the output is 5, 1.
        if (wasEmitted.element) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            wasEmitted.element = true
            downstream.emit(value)
        }
    }
}
