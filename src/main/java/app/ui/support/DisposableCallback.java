/*
 * A single no-argument hook; each implementation decides what onDispose does.
 */
package app.ui.support;

/**
 * A callback with no arguments and no result. The implementations in the code refresh the view
 * model of their screen.
 */
public interface DisposableCallback {
    void onDispose();
}
