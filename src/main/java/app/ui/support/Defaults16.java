/*
 * Holds one shared ComposableLambda built with a fixed integer and DefaultSettings2.DEFAULT.
 */
package app.ui.support;

public abstract class Defaults16 {
    public static final ComposableLambda DEFAULT_CONFIG = new ComposableLambda(-1729315649, DefaultSettings2.DEFAULT, false);
}
