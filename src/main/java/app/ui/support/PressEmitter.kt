/*
 * Emits the press through the handler's interaction source, when one is set.
 */
package app.ui.support

class PressEmitter(
    private val handler: PressHandler,
    private val press: Flow,
) {
    suspend fun emit() {
        handler.interactionSource?.emitValue(press)
    }
}
