/*
 * Holds one shared CompositionLocal, created at class load, whose default comes from
 * DefaultFactory.DEFAULT.
 */
package app.ui.support;

public abstract class AppHolder {
    public static final CompositionLocal DEFAULT_HOLDER = new CompositionLocal(DefaultFactory.DEFAULT);
}
