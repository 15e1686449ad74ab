/*
 * Wraps one AppNavigator in a public final field, so whoever holds the accessor reaches the
 * navigator and, through it, its context.
 */
package app.ui.support;

/**
 * Access to the navigator for view models (ObjectProvider type 2; read as the settings repository).
 */
public final class AppNavigatorAccessor {
    public final AppNavigator navigator;

    public AppNavigatorAccessor(AppNavigator navigator) {
        this.navigator = navigator;
    }
}
