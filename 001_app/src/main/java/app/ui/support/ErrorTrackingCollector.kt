package app.ui.support


import kotlinx.coroutines.flow.FlowCollector
class ErrorTrackingCollector(
    private val downstream: FlowCollector<Any?>,
    private val errorHolder: ObjectRef
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (thrown: Throwable) {
            // Records the downstream failure, then rethrows so the flow still fails.
            errorHolder.element = thrown
            throw thrown
        }
    }
}
