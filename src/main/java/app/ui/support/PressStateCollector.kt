/*
 * Collects the source's interactions into a fresh list, letting ListNonEmptyEmitter update the
 * pressed flag.
 */
package app.ui.support

class PressStateCollector(
    private val interactionSource: InteractionSource,
    private val isPressed: MutableValue<Boolean>
) {

    suspend fun collect() {
        val interactions = mutableListOf<Any>()
        interactionSource.interactionFlow()
            .collect(ListNonEmptyEmitter(interactions, isPressed))
    }
}
