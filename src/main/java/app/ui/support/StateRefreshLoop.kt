/*
 * Stops the node's animatable, halting any animation running on it.
 */
package app.ui.support

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class StateRefreshLoop(
    private val node: AnimatedNode,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        node.animatable.stop()
    }
}
