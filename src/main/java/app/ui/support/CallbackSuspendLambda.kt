package app.ui.support

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the back progress flow to [onBack] while the callback is enabled and requires that
 * the flow was collected.
 */
fun backProgressLambda(
    callback: BackCallbackState,
    onBack: suspend (Any?) -> Any?,
    handler: BackProgressHandler,
): suspend CoroutineScope.() -> Unit = {
    if (callback.isEnabled) {
        val collected = Ref.BooleanRef()
        // Nothing runs while the callback is disabled.
        val progress = FlowAdapters.fromChannel(handler.progressChannel)
        onBack(CompletionTrackingFlow(progress, MarkCollectedAction(collected, null)))
        // collected can only be set through the wrapped flow, so onBack must collect it before
        // returning.
        if (!collected.element) {
            throw IllegalStateException("You must collect the progress flow")
        }
    }
}
