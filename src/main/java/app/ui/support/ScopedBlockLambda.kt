/*
 * Calls the block with the swipe state's scope, the pair's first element as anchors, and its
 * second element.
 */
package app.ui.support


import kotlin.Unit
class ScopedBlockLambda(
    private val block: Reducer4,
    private val swipeState: SwipeState2
) : suspend (Pair<*, *>) -> Unit {
    override suspend fun invoke(token: Pair<*, *>) {
        block.invoke(swipeState.scope, token.first as MapDraggableAnchors, token.second);
    }
}
