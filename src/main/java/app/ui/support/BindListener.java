/*
 * Receives a ChangeEvent through onBind and through onUnbind.
 */
package app.ui.support;

public interface BindListener {
    void onBind(ChangeEvent event);
    void onUnbind(ChangeEvent event);
}
