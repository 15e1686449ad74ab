/*
 * Runs a suspending block and completes the given deferred with its result, or exceptionally with
 * anything it throws, including cancellation.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableDeferred

suspend fun <T> CoroutineScope.runDeferredBlock2(
    deferred: CompletableDeferred<T>,
    block: suspend CoroutineScope.() -> T,
) {
    runCatching {
        block.invoke(this)
    }.onSuccess {
        deferred.complete(it)
    }.onFailure {
        deferred.completeExceptionally(it)
    }
}
