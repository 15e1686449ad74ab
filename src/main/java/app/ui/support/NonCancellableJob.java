/*
 * A shared Job that always reports itself active and never cancelled, and ignores every attempt to
 * cancel or start it. Child attachment and completion handlers get a no-op handle without being
 * registered. join and getCancellationException throw, because this job never completes.
 */
package app.ui.support;




import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ExceptionHandlerBase implements Job {

    public static final NonCancellableJob instance = new NonCancellableJob(CompatHelper2.FOUR);

    public NonCancellableJob(Key2 key) {
        super(key);
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final void cancel(CancellationException cause) {}

    @Override
    public final ChildJob2 attachChild(ChildJobRef child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Object join(Continuation frame) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final Callback2 invokeOnCompletion(Function1 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Callback2 invokeOnCompletion(boolean invokeImmediately, boolean invokeOnCancelling, CompletionHandler handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }
}
