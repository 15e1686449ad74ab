/*
 * RecyclerView holder that hands an ItemBinding's root view to the superclass and keeps the
 * binding itself so callers can reach the bound views.
 */
package app.ui.support;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
