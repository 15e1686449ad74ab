/*
 * Runs one press gesture: launches the delayed press emission, waits for the gesture outcome, then
 * emits the matching press end and clears the handler's pressInteraction.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressGestureCoroutine(
    private val handlePressInteraction: ResultCallback4,
    private val offset: Long,
    private val interactionSource: IDataEmitter,
    private val handler: PressHandler,
) {
    suspend fun run(scope: CoroutineScope) {
        val delayedPressJob = scope.launch {
            DelayedPressEmitter(
                handler = handler,
                offset = offset,
                interactionSource = interactionSource,
            ).run()
        }
        val finished = (handlePressInteraction as DensityDelegate).awaitReady()
        if (delayedPressJob.isActive) {
            // The delayed press never got emitted, so emit press and its end together
            delayedPressJob.cancel(null)
            // Joining makes sure the cancelled job can no longer emit or set pressInteraction
            // after this point.
            delayedPressJob.join()
            // A finished gesture gets its press and release back to back; an unfinished one emits
            // nothing.
            if (finished) {
                val press = Flow(offset)
                val release = Holder(press)
                interactionSource.emitValue(press)
                interactionSource.emitValue(release)
            }
        } else {
            // The press was already emitted: a finished gesture gets a Holder release, otherwise
            // the AppSettingsProviderImpl wrapper.
            handler.pressInteraction?.let { pressInteraction ->
                val release = if (finished) {
                    Holder(pressInteraction)
                } else {
                    AppSettingsProviderImpl(pressInteraction)
                }
                interactionSource.emitValue(release)
            }
        }
        handler.pressInteraction = null
    }
}
