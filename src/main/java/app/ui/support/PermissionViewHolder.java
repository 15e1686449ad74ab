/*
 * View holder wrapping an item view; its binding field is not set by the constructor.
 */
package app.ui.support;

import android.view.View;

public final class PermissionViewHolder extends BaseViewHolder {
    public PermissionItemBinding binding;

    public PermissionViewHolder(View view) {
        super(view);
    }
}
