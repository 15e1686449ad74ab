/*
 * Callback pair receiving a PopupMenuBuilder and ActionHost, one cancelling callbacks, one
 * scheduling delayed work.
 */
package app.ui.support;

public interface LifecycleListener {
    void cancelCallbacks(PopupMenuBuilder popupMenuBuilder, ActionHost actionHost);

    void scheduleDelayed(PopupMenuBuilder popupMenuBuilder, ActionHost actionHost);
}
