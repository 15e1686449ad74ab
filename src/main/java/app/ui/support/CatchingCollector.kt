/*
 * Collects the source into the collector; when collection returns an error, the handler gets it
 * together with the same collector.
 */
package app.ui.support

class CatchingCollector(
    private val source: DelegatingSerializer,
    private val handler: ErrorHandler,
) : SuspendFunction {
    override suspend fun invoke5(collector: FlowCollector) {
        val error = UiHelpers.collectWithCancellation(source, collector)
        error?.let { handler.handle(collector, it) }
    }
}
