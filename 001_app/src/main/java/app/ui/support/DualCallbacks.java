package app.ui.support;

/**
 * Plain pair of callbacks; neither is checked for null.
 */
public final class DualCallbacks implements CallbackHolder {
    public final Action onPrimary;
    public final Action onSecondary;

    public DualCallbacks(Action function1, Action function12) {
        this.onPrimary = function1;
        this.onSecondary = function12;
    }
}
