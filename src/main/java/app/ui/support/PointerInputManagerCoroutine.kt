/*
 * Starts pointer handling by passing a PointerInputHandler that wraps the cancellable manager to
 * FlowFetcher.fetch with the pointer input scope.
 */
package app.ui.support


import kotlin.Unit
import androidx.compose.ui.input.pointer.PointerInputScope
class PointerInputManagerCoroutine(
    private val pointerInput: PointerInputScope,
    private val manager: CancellableTask,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        val handler = PointerInputHandler(manager)
        FlowFetcher.fetch(pointerInput, null, handler, 7)
    }
}
