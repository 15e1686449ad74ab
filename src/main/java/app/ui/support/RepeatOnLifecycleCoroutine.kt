/*
 * Runs repeatOnLifecycleBlock for this lifecycle, state and block on Dispatchers.Main.immediate,
 * inside coroutineScope, so the call suspends until that scope's children finish.
 */
package app.ui.support

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun Lifecycle.repeatOnLifecycleCoroutine(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) = coroutineScope {
    withContext(Dispatchers.Main.immediate) {
        repeatOnLifecycleBlock(this@repeatOnLifecycleCoroutine, state, this@coroutineScope, block)
    }
}
