/*
 * Callback that computes an integer for a RecyclerView view holder.
 */
package app.ui.support;

import androidx.recyclerview.widget.RecyclerView;

@FunctionalInterface
public interface ItemMeasurer {
    int measureItem(RecyclerView recyclerView, RecyclerView.ViewHolder state);
}
