/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package app.ui.support;

/**
 * Something a posted task refreshes (TickTask kind 10, TaskDispatcher kind 1).
 */
public interface Refreshable {
    void refresh();
}
