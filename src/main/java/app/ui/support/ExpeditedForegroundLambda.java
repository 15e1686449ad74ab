/*
 * A no-argument function that fails on every call with IllegalStateException, or first with
 * NullPointerException if worker is null.
 */
package app.ui.support;

import androidx.work.Worker;

public final class ExpeditedForegroundLambda extends LambdaBase implements Provider2 {
    final Worker worker;

    public ExpeditedForegroundLambda(Worker worker) {
        super(0);
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        this.worker.getClass();
        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
    }
}
