/*
 * RecyclerView view holder that wraps a view and carries a public item binding, which the
 * constructor leaves unset.
 */
package app.ui.support;

import android.view.View;

public final class PageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public RadioItemBinding itemBinding;

    public PageViewHolder(View view) {
        super(view);
    }
}
