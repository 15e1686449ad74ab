/*
 * Emits the stored interaction to the interaction source, once per call.
 */
package app.ui.support

class InteractionEmitter(
    private val interactionSource: IDataEmitter,
    private val interaction: WrappedSource,
) {
    suspend fun emit() {
        interactionSource.emitValue(interaction)
    }
}
