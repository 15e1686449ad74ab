/*
 * Coroutine-scope action that ignores its scope and only asks the wrapped caller to refresh.
 */
package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class OuterCallContinuation(
    private val eagerInitialDisposer: OuterCaller,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        eagerInitialDisposer.refresh()
    }
}
