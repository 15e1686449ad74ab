/*
 * Exposes the shared Defaults7 instance as a constant to implementers.
 */
package app.ui.support;

public interface DefaultsHolder {
    public static final Defaults7 DEFAULT_CONFIG = Defaults7.INSTANCE;
}
