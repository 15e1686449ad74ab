/*
 * Exposes one eagerly created shared instance through INSTANCE; it carries no state.
 */
package app.ui.support;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
