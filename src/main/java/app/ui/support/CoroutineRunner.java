/*
 * Coroutine wrapper that builds its continuation from a block at construction time and starts it
 * only when invokeSuspend is called. Starting goes through interception and then resumes with
 * Unit. Failures are reported back through resumeWith before being rethrown.
 */
package app.ui.support;


import kotlin.coroutines.CoroutineContext;
/**
 * Coroutine whose block is created in the constructor and dispatched when
 * {@link #invokeSuspend()} runs.
 */
public final class CoroutineRunner extends Consumer2 {

    public CoroutineRunner(CoroutineContext context, Function2 block) {
        super(context, false);
        // This object is both the receiver and the completion of the created coroutine, so the
        // block's outcome returns to this instance.
        this.deferred = WorkRunner.createCoroutine(this, this, block);
    }

    public final Continuation3 deferred;

    @Override
    public final void invokeSuspend() {
        try {
            Continuation3 continuation = this.deferred;
            try {
                Continuation3 res = WorkRunner.intercepted(continuation);
                CancellableResumer.resume(Unit.INSTANCE, res);
            } catch (Throwable t) {
                // A dispatch failure is unwrapped to its cause, so resumeWith and the rethrow
                // carry the real error.
                if (t instanceof DispatchFailure) t = ((DispatchFailure) t).getCause();
                resumeWith(ResultKt.createFailure(t));
                throw t;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
