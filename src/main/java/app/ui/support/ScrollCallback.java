/*
 * Base for RecyclerView scroll listeners: subclasses must handle scroll deltas, and state changes
 * are ignored unless overridden.
 */
package app.ui.support;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollCallback {
    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
