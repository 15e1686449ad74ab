package app.ui.support

import java.util.concurrent.CancellationException

/**
 * Runs the bring into view animation as a scroll, then settles the pending requests:
 * they are resumed on success and cancelled with the cancellation cause otherwise.
 */
class BringIntoViewAnimation2(
    private val controller: BringIntoViewController,
    private val animationState: Animatable2,
    private val bringIntoViewSpec: Marker37
) : suspend (ProviderHolder2) -> Unit {

    override suspend fun invoke(scope: ProviderHolder2) {
        val requestJob = ActiveCheck.requireJob(scope.currentContext())
        // Stays null unless the scroll is cancelled, so any other failure cancels pending requests
        // without a cause.
        var cancellationException: CancellationException? = null
        try {
            controller.isAnimationRunning = true
            controller.scrollableState.scroll(
                Priority2.Default,
                BringIntoViewAnimation(animationState, controller, bringIntoViewSpec, requestJob, null)
            )
            // Reached only if the scroll returned normally, so requests are resumed only after the
            // full animation.
            controller.pendingRequests.resumeAll()
        } catch (cancellation: CancellationException) {
            cancellationException = cancellation
            // Rethrown so cancellation still propagates after its cause is recorded for the
            // finally block.
            throw cancellation
        } finally {
            // Runs on every exit path, so the running and focus-tracking flags never stay set
            // after a failure.
            controller.isAnimationRunning = false
            controller.pendingRequests.cancelAll(cancellationException)
            controller.isTrackingFocusedChild = false
        }
    }
}
