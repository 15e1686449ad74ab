/*
 * Runs the producer block in its own coroutine and forwards each value it sends, in order, to the
 * collector. It finishes once the block ends and the channel closes.
 */
package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ChannelFlowEmitter(
    private val flow: FlowCollector<Any?>,
    private val block: suspend (SendChannel<Any?>) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With capacity zero, each send waits until the loop below takes the item.
        val channel = Channel<Any?>(0)
        val job = scope.launch {
            try {
                block(channel)
            } finally {
                // Closing even when the block throws lets the loop below end instead of waiting
                // forever.
                channel.close()
            }
        }
        for (item in channel) {
            flow.emit(item)
        }
        job.cancel()
    }
}
