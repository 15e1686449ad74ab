/*
 * Declares a Future that can also run a given Runnable on a supplied Executor.
 */
package app.ui.support;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture extends Future {
    void execute(Runnable runnable, Executor executor);
}
