/*
 * Collects the owner's event flow through a CollectorLambda that shares a fresh IndexCounter, so
 * the count restarts on every invocation.
 */
package app.ui.support

class SuspendCollectBlock(
    private val owner: ComposedSizeModifier
) : suspend (ProviderHolder2) -> Unit {

    override suspend fun invoke(scope: ProviderHolder2) {
        val counter = IndexCounter()
        val events = (owner.eventSource as EventFlowHolder).flow
        val collector = CollectorLambda(9, counter, owner)
        EventFlow.collect(events, collector)
    }
}
