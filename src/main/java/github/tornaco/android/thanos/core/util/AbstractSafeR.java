/*
 * Subclasses put their work in runSafety. run is final, so the catch-and-log wrapper can't be
 * bypassed by overriding it.
 */
package github.tornaco.android.thanos.core.util;

import github.tornaco.android.thanos.core.Logger;

/**
 * A Runnable whose failures are logged instead of thrown, so a posted task can't take its thread
 * down.
 */
public abstract class AbstractSafeR implements Runnable {
    private static final Logger LOGGER = new Logger("AbstractSafeR");

    @Override
    public final void run() {
        try {
            runSafety();
        } catch (Throwable e) {
            // Catches Throwable, Errors included. The message uses this object's toString to name
            // the task.
            LOGGER.e(e, "Error running " + this);
        }
    }

    public abstract void runSafety();
}
