/*
 * Collects the interaction flow into a StateSetter bound to the given holder.
 */
package app.ui.support

class LifecycleStateProducer(
    private val interactionFlow: InteractionFlow,
    private val holder: RuleHolder
) {

    suspend fun produce() {
        interactionFlow.collect(StateSetter(holder))
    }
}
