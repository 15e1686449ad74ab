/*
 * Callback for inset changes and for size changes, which carry an animation flag and a mode.
 */
package app.ui.support;

public interface LayoutCallback {
    void onInsetsChanged(int left, int top, int right, int bottom);

    void onLayoutChanged(int width, int height, boolean withAnimation, int mode);
}
