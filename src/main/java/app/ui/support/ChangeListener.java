/*
 * Callback interface that receives the changed object through onChanged.
 */
package app.ui.support;

public interface ChangeListener {
    void onChanged(Object changed);
}
