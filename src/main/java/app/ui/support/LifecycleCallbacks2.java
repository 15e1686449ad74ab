/*
 * Start and stop hooks that do nothing unless an implementer overrides them.
 */
package app.ui.support;

public interface LifecycleCallbacks2 {
    default void onStart() {
    }

    default void onStop() {
    }
}
