/*
 * Forwards each value to downstream. If downstream throws, the exception is recorded in
 * errorHolder and then rethrown.
 */
package app.ui.support


import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector
class ErrorTrackingCollector(
    private val downstream: FlowCollector<Any?>,
    private val errorHolder: ObjectRef<Throwable?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (thrown: Throwable) {
            errorHolder.element = thrown
            // Rethrowing means the recorded failure still ends the upstream flow.
            throw thrown
        }
    }
}
