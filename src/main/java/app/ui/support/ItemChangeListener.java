/*
 * Lifecycle callback that is also notified of each item change.
 */
package app.ui.support;

public interface ItemChangeListener extends LifecycleCallbacks2 {
    void onChange(ItemChange item);
}
