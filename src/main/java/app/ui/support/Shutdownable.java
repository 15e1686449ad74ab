/*
 * Lets callers stop a component and then check whether it was stopped.
 */
package app.ui.support;

public interface Shutdownable {
    boolean isShutdown();

    void shutdown();
}
