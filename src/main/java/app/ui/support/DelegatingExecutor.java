/*
 * Runs each submitted command through AppActions.dispatch when AppActions.isDispatchNeeded reports
 * that the delegate needs it for EmptyContext.INSTANCE. Otherwise the command runs inline on the
 * calling thread before execute returns.
 */
package app.ui.support;

import java.util.concurrent.Executor;

public final class DelegatingExecutor implements Executor {
    public final ImageComponent delegate;

    public DelegatingExecutor(ImageComponent delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        ImageComponent imageComponent = this.delegate;
        if (AppActions.isDispatchNeeded(imageComponent, emptyContext)) {
            AppActions.dispatch(imageComponent, emptyContext, command);
        } else {
            command.run();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.delegate.toString();
    }
}
