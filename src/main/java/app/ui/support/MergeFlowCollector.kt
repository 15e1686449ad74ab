/*
 * Collects one flow of a merged group into a shared result channel, under this flow's index.
 */
package app.ui.support

import java.util.concurrent.atomic.AtomicInteger

class MergeFlowCollector(
    private val flows: Array<ValueStream>,
    private val index: Int,
    private val nonClosed: AtomicInteger,
    private val resultChannel: ThemeSource
) {

    suspend operator fun invoke() {
        try {
            flows[index].collect(ResultChannelCollector(resultChannel, index))
        } finally {
            // This runs even on failure or cancellation, and only the last flow to finish drops
            // the count to zero and closes the channel.
            if (nonClosed.decrementAndGet() == 0) {
                resultChannel.close(null)
            }
        }
    }
}
