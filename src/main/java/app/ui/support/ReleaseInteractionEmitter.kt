/*
 * Emits its stored interaction to the interaction source on each call.
 */
package app.ui.support

class ReleaseInteractionEmitter(
    private val interactionSource: IDataEmitter,
    private val interaction: EmptyMarkerImpl,
) {
    suspend fun emit() {
        interactionSource.emitValue(interaction)
    }
}
