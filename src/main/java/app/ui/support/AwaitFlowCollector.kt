/*
 * Suspends without ever resuming after resetting the owner's session buffer and storing it as the
 * session's pending buffer. Only cancellation ends run, which makes it throw and triggers a
 * ProcessingCanceller for the given processing state.
 */
package app.ui.support

import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitFlowCollector(
    private val owner: BufferOwner
) {
    suspend fun run(processing: ProcessingState): Nothing {
        suspendCancellableCoroutine<Nothing> { continuation ->
            val session = owner.session
            val buffer = session.buffer
            buffer.reset()
            session.pending.set(PendingBuffer(session, buffer))
            continuation.invokeOnCancellation(
                ProcessingCanceller(
                    processing,
                    owner
                )
            )
        }
    }
}
