/*
 * Cancellation exception that carries the Invoker whose isolated run was cancelled, so catchers
 * can tell which runner it came from.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

public final class IsolatedRunnerCancelledException extends CancellationException {
    private final Invoker runner;

    public final Invoker getRunner() {
        return this.runner;
    }

    public IsolatedRunnerCancelledException(Invoker runner) {
        super("Cancelled isolated runner");
        // This throws at construction when runner is null, so getRunner never returns null.
        Intrinsics.checkNotNullParameter(runner, "runner");
        this.runner = runner;
    }
}
