/*
 * Emits the interaction, then runs the handler only if it is non-null.
 */
package app.ui.support

data class EmitInteractionCoroutine(val emitter: ConfigProvider, val interaction: Marker, val handler: Callback2?) {

    suspend fun run() {
        emitter.emitValue(interaction)
        handler?.perform()
    }
}
