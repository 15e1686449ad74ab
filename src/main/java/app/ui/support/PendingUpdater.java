/*
 * A single-method callback; the meaning of the boolean flag is left to each implementation.
 */
package app.ui.support;

/**
 * Something a posted task tells to apply its pending update (TaskDispatcher kind 15 passes true).
 */
public interface PendingUpdater {
    void update(boolean z);
}
