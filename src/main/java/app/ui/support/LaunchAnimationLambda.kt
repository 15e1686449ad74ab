/*
 * Starts a FlingSuspendLambda for the state and fling value in a new coroutine on the given scope,
 * without waiting for it.
 */
package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAnimationLambda(private val state: SwipeState2) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, fling: Float) {
        scope.launch(block = FlingSuspendLambda(state, fling));
    }
}
