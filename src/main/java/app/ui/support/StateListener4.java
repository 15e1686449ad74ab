/*
 * Callback interface whose one method receives a single boolean.
 */
package app.ui.support;

public interface StateListener4 {
    void onStateChanged(boolean z);
}
