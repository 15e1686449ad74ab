/*
 * Collects the source through a transform-latest action whose results go to the given channel
 * through an emitter.
 */
package app.ui.support

class TransformLatestCollector(
    private val source: ValueStream,
    private val transform: TripleTransform
) {

    suspend operator fun invoke(channel: ChannelSender) {
        val collector = ChannelEmitter(channel)
        val collectorAction = TransformLatestAction(transform, collector)
        UiHelpers.collectAndSuspend(source, collectorAction)
    }
}
