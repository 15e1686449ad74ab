/*
 * Flow block that delegates to the owner's collectInto with the given collector.
 */
package app.ui.support


import kotlinx.coroutines.flow.FlowCollector
class ProducerJob(private val owner: FlowProducer) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        owner.collectInto(collector)
    }
}
