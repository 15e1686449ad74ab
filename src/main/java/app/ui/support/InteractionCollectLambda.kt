/*
 * Collects the interaction source's flow into a StateCollector2 over interactions.
 */
package app.ui.support

private suspend fun interactionCollectLambda(
    interactionSource: InteractionSource,
    interactions: NodeMutableList
) {
    interactionSource.asFlow().collect(StateCollector2(interactions, 1))
}
