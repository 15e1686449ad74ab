package app.ui.support;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so that binding code can reach child views. The item view is the binding's
 * root.
 */
public final class BindingViewHolder3 extends RecyclerView.ViewHolder {
    public final AppItemBinding2 binding;

    public BindingViewHolder3(AppItemBinding2 appItemBinding) {
        super(appItemBinding.getRoot());
        this.binding = appItemBinding;
    }
}
