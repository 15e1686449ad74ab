/*
 * Single shared instance of a CheckSupport subclass, constructed with argument 0.
 */
package app.ui.support;

public final class SharedInstanceHolder extends CheckSupport {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();

    public SharedInstanceHolder() {
        super(0);
    }
}
