package app.ui.support

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes interactions on to [collector], with press positions shifted by the remapper's offset.
 * Releases and cancels are matched to the shifted press that was emitted for their original press.
 */
class RemapFlowCollector(
    val collector: FlowCollector<Interaction>,
    val remapper: TimedCache,
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        var interaction = value
        if (interaction is PressInteraction.Press) {
            // Keyed by the original press so a later Release or Cancel can find the shifted press
            // emitted for it.
            val mapped = PressInteraction.Press(interaction.pressPosition - remapper.offset)
            remapper.presses[interaction] = mapped
            interaction = mapped
        } else if (interaction is PressInteraction.Release) {
            // Removing keeps the map from growing. A release with no recorded press is passed on
            // unshifted.
            val mapped = remapper.presses.remove(interaction.press)
            if (mapped != null) {
                interaction = PressInteraction.Release(mapped)
            }
        } else if (interaction is PressInteraction.Cancel) {
            val mapped = remapper.presses.remove(interaction.press)
            if (mapped != null) {
                interaction = PressInteraction.Cancel(mapped)
            }
        }
        collector.emit(interaction)
    }
}
