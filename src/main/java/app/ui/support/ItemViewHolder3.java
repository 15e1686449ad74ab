/*
 * Holds one data-bound list row and fills it from a NotificationEntry: a null entry hides the
 * click target, otherwise the binding receives app info, notification and title plus a new click
 * listener.
 */
package app.ui.support;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemBinding binding;

    public ItemViewHolder3(ItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }

    public final void bind(NotificationEntry notificationEntry) {
        if (notificationEntry == null) {
            // 4 is View.INVISIBLE, which keeps the row's space in the layout.
            this.binding.clickTarget.setVisibility(4);
            return;
        }
        // A value of 0 is View.VISIBLE. A recycled holder may have hidden the click target.
        this.binding.clickTarget.setVisibility(0);
        this.binding.setAppInfo(notificationEntry.appInfo);
        this.binding.setNotification(notificationEntry.notification);
        this.binding.setTitle(notificationEntry.title);
        ItemClickListener clickListener = new ItemClickListener(2, this, notificationEntry);
        this.binding.clickTarget.setOnClickListener(clickListener);
        // Applies the bound values now instead of on the next frame.
        this.binding.executePendingBindings();
    }
}
