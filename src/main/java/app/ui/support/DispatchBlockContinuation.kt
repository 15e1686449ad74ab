package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the block on the immediate main dispatcher once the scope's lifecycle is at least created. */
suspend fun dispatchBlock(
    scope: BaseTask4, block: suspend CoroutineScope.() -> Unit
) = withContext(Dispatchers.Main.immediate) {
    // The cast throws ClassCastException unless the scope is also a DestroyObserver.
    whenStateAtLeast((scope as DestroyObserver).lifecycle, LifecycleState.CREATED, block)
}
