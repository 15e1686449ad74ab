/*
 * One no-argument callback, invoked when posted work asks its receiver to refresh.
 */
package app.ui.support;

/**
 * Something a posted task tells to update itself (TickTask kind 24).
 */
public interface Updater {
    void update();
}
