/*
 * Collects the upstream sink into a SafeCollector that wraps the given collector and mapper.
 */
package app.ui.support

class CollectingFlow(
    private val upstream: MutableFlowSink,
    private val mapper: FlowCollectLambda
) : Flow2 {
    override suspend fun collect(collector: FlowCollector) {
        val safeCollector = SafeCollector(collector, mapper);
        // The upstream collection never completes normally
        upstream.collect(safeCollector);
    }
}
