/*
 * A CompletionTracker built around a LayoutWidgetState that adds no behavior of its own.
 */
package app.ui.support;

public final class WrappedStateAdapter extends CompletionTracker {
    public WrappedStateAdapter(LayoutWidgetState layoutWidgetState) {
        super(layoutWidgetState);
    }
}
