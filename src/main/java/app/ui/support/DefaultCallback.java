/*
 * Holds one shared DefaultCallback, created once at class initialization.
 */
package app.ui.support;

public final class DefaultCallback extends MenuComposables {

    public static final DefaultCallback instance;

    static {
        instance = new DefaultCallback();
    }
}
