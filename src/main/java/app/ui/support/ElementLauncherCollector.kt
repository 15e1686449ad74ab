/*
 * Starts block in a new coroutine for each emitted value. Before launching, it cancels the job
 * held in elementRef with AnchoredDragCancellation and waits for that job to finish.
 */
package app.ui.support

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ElementLauncherCollector(
    private val elementRef: ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val block: suspend (Any?, CoroutineScope) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val prev = elementRef.element
        if (prev != null) {
            prev.cancel(AnchoredDragCancellation())
            prev.join()
        }
        elementRef.element =
            scope.launch(start = CoroutineStart.UNDISPATCHED) {
                block(value, scope)
            }
    }
}
