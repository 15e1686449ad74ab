/*
 * Adapts a fixed array into a cold Flow that emits every element in array order each time it is
 * collected.
 */
package app.ui.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ArrayFlow<T>(
    private val elements: Array<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        for (element in elements) {
            collector.emit(element)
        }
    }


}
