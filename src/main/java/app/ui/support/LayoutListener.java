/*
 * Callback interface that receives a LayoutFrame through onUpdate.
 */
package app.ui.support;

public interface LayoutListener {
    void onUpdate(LayoutFrame layoutFrame);
}
