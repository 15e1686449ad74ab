package app.ui.support;

/**
 * Receives a writer with an int, and reports whether it is active.
 */
public interface StateListener3 {
    void onEvent(ContentWriter c, int i);

    boolean isActive();
}
