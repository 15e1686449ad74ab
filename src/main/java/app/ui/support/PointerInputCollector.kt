/*
 * Starts two child coroutines over the same pointer input scope: one runs the pointer observer and
 * one runs the job holding the cancellable task.
 */
package app.ui.support

import kotlin.Unit
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class PointerInputCollector(
    private val pointerInput: PointerInputScope,
    private val observer: PointerObserver,
    private val manager: CancellableTask,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // UNDISPATCHED runs each launch at once up to its first suspension, so the observer starts
        // before the input job.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = PointerObserverCoroutine(pointerInput, observer))
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = PointerInputJob(pointerInput, manager))
    }
}
