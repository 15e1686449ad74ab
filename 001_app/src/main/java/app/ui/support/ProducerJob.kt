package app.ui.support

class ProducerJob(private val owner: FlowProducer) : suspend (FlowCollector<*>) -> Unit {
    /**
     * Collection is delegated whole to the owner.
     */
    override suspend fun invoke(collector: FlowCollector<*>) {
        owner.collectInto(collector)
    }
}
