/*
 * Passes view and activity to ContentDecoratorModifierNode and keeps a mode number; onInitialize
 * returns at once, whatever the mode.
 */
package app.ui.support;

public final class LazyBinding extends ContentDecoratorModifierNode {
    public final int mode;

    public LazyBinding(Placeholder2 view, ImageZoomState activity, int mode) {
        super(view, activity);
        this.mode = mode;
    }

    private void clearCaches() {
    }

    private void releaseResources() {
    }

    @Override
    public final void onInitialize() {
        switch (mode) {
            case 0:
            default:
                return;
        }
    }
}
