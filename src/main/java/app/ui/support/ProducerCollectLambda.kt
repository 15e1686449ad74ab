/*
 * Produces a channel from producer within scope and passes it, with the collector, to emitAll2.
 */
package app.ui.support

private suspend fun producerCollectLambda(
    collector: FlowCollector2<*>,
    producer: FlowProducer,
    scope: CoroutineScope2
) {
    val ch: BroadcastChannelImpl = producer.produce(scope)
    emitAll2(collector, ch, true)
}
