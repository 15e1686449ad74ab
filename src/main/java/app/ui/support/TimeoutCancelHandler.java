package app.ui.support;



import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Called with the completion cause: cancels the timeout job and passes the
 * cause on to the callback flow.
 */
public final class TimeoutCancelHandler extends LambdaBase implements Function1 {
    final Job timeoutJob;
    final ProducerContext callbackFlow;

    public TimeoutCancelHandler(Consumer2 job, ProducerContext producer) {
        super(1);
        this.timeoutJob = job;
        this.callbackFlow = producer;
    }

    /**
     * A null cause fails the parameter check before the job is cancelled or the flow closed.
     */
    @Override
    public final Object invoke(Object obj) {
        final Cause it2 = (Cause) obj;
        Intrinsics.checkNotNullParameter(it2, "it");
        // The timeout is cancelled first, then the flow is closed with the same cause.
        this.timeoutJob.cancel(null);
        ((DarkThemeState) this.callbackFlow).close(it2);
        return Unit.INSTANCE;
    }
}
