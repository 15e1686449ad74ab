package app.ui.support;

/**
 * A callback with no arguments that its owner runs when it asks for fresh content; each
 * implementation reloads what it shows.
 */
public interface DisposableCallback {
    void onDispose();
}
