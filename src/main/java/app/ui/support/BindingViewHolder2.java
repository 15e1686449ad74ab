/*
 * RecyclerView holder built on a binding's root view, keeping the binding for later access.
 */
package app.ui.support;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
   public final ItemViewBinding binding;

   public BindingViewHolder2(ItemViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
