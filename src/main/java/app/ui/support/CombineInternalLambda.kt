/*
 * Merges several flows into rounds of latest-value snapshots. Each source is collected in its own
 * child coroutine that sends (index, value) pairs into one shared channel, which the calling
 * coroutine drains. A round takes all pairs already buffered until some flow repeats, then calls
 * transform once every flow has produced at least one value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import kotlin.collections.IndexedValue
import kotlin.Unit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.UNINITIALIZED
import kotlinx.coroutines.launch

internal suspend fun <T, R> FlowCollector<R>.combineInternal(
    flows: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T?>) -> Unit
): Unit = coroutineScope {
    val size = flows.size
    // With no flows, returns at once without calling transform.
    if (size == 0) return@coroutineScope
    val latestValues = arrayOfNulls<Any?>(size)
    latestValues.fill(UNINITIALIZED, 0, size)
    val resultChannel = Channel<IndexedValue<Any?>>(size)
    val remainingAbsentValues = AtomicInteger(size)
    val elementsReceived = ByteArray(size)
    var currentRound: Byte = 1
    var remainingElements = size
    for (i in 0 until size) {
        launch { // The channel is closed once every flow has completed
            try {
                flows[i].collect { value ->
                    resultChannel.send(IndexedValue(i, value))
                }
            } finally {
                // Counts flows still collecting; the last one to finish, normally or by failure,
                // closes the channel so the receive loop ends.
                if (remainingAbsentValues.decrementAndGet() == 0) {
                    resultChannel.close()
                }
            }
        }
    }
    while (true) {
        var element = resultChannel.receiveCatching().getOrNull() ?: break // Closed
        do {
            val index = element.index
            // Example: with flows A and B, a1 drops this to 1 and b1 drops it to 0, so transform
            // first sees [a1, b1].
            if (latestValues[index] === UNINITIALIZED) --remainingElements
            latestValues[index] = element.value
            if (elementsReceived[index] == currentRound) break // Second value from the same flow ends the batch
            elementsReceived[index] = currentRound
            element = resultChannel.tryReceive().getOrNull() ?: break
        } while (true)
        if (remainingElements == 0) { // All flows had at least one update
            val results = arrayFactory()
            // A null factory hands transform the live latestValues array, which later rounds
            // overwrite; otherwise transform gets a copy.
            if (results == null) transform(latestValues as Array<T?>) else {
                (latestValues as Array<T?>).copyInto(results, 0, 0, size)
                transform(results)
            }
        }
        ++currentRound
    }
}
