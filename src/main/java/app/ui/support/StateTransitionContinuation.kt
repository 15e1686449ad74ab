/*
 * Scope action that moves the state store to the held target. The scope argument is not used.
 */
package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class StateTransitionContinuation(
    private val state: StateStore,
    private val newTarget: TargetHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.transitionTo(newTarget)
    }
}
