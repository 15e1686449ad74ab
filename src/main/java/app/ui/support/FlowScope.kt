package app.ui.support

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Coroutine that waits for pointer events on behalf of [node] and hands the result back to [completion].
 *
 * Density conversions are delegated to [node].
 */
class PointerEventCoroutine<R>(
    val node: PointerInputNode,
    val completion: CancellableContinuation<R>,
) : DensityScope by node, Continuation<R> {
    /**
     * Set by awaitPointerEvent and starts as null, so a timeout that fires before any wait has
     * nothing to resume.
     */
    var pointerAwaiter: CancellableContinuation<PointerEvent>? = null
    var awaitPass: PointerPass = PointerPass.Main

    override val context: CoroutineContext = EmptyCoroutineContext

    /** Suspends until the next event for [pass] is delivered through [pointerAwaiter]. */
    suspend fun awaitPointerEvent(pass: PointerPass): PointerEvent =
        suspendCancellableCoroutine { continuation ->
            awaitPass = pass
            // Kept so the delivered event, or a timeout failure, resumes this exact wait.
            pointerAwaiter = continuation
        }

    /**
     * Half of the amount by which the minimum touch target exceeds the node's size on each axis, never negative,
     * packed as two floats.
     */
    val extendedTouchPadding: Long
        get() {
            // Example: a 48×48 target on a 40×30 node gives padding of 4 horizontally and 9
            // vertically.
            val touchTargetSize = node.dpSizeToSize(requireLayoutNode(node).viewConfiguration.minimumTouchTargetSize)
            val size = node.boundsSize
            val horizontal = max(0f, Float.fromBits((touchTargetSize shr 32).toInt()) - (size shr 32).toInt()) / 2f
            val vertical =
                max(0f, Float.fromBits((touchTargetSize and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
            // The mask stops sign extension of the low half from overwriting the high half.
            return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
        }

    val viewConfiguration: ViewConfig
        get() = requireLayoutNode(node).viewConfiguration

    /**
     * Runs [block]; a pending wait for a pointer event fails with [PointerTimeoutException] once [timeMillis] has
     * passed, or right away when [timeMillis] is not positive.
     */
    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerEventCoroutine<R>.() -> T): T {
        if (timeMillis <= 0L) {
            pointerAwaiter?.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
        }
        // The timer runs in the node's scope, so it can fire while the block is suspended.
        val job = node.coroutineScope.launch {
            delay(timeMillis)
            pointerAwaiter?.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
        }
        try {
            return block()
        } finally {
            // Cancelled on every exit so a late timer cannot fail a wait that starts after the
            // block ends.
            job.cancel(CancelTimeoutException)
        }
    }

    /**
     * Only timeouts become null. Any other failure still propagates.
     */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerEventCoroutine<R>.() -> T): T? =
        try {
            withTimeout(timeMillis, block)
        } catch (e: PointerTimeoutException) {
            null
        }

    override fun resumeWith(result: Result<R>) {
        // Unregistered under the lock before resuming, so the node stops dispatching to a finished
        // handler.
        synchronized(node.handlersLock) {
            node.pointerHandlers.remove(this)
        }
        completion.resumeWith(result)
    }
}
