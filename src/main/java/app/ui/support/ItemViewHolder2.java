/*
 * View holder whose OpItemBinding2 field the constructor leaves null.
 */
package app.ui.support;

import android.view.View;

public final class ItemViewHolder2 extends BaseViewHolder {
    public OpItemBinding2 binding;

    public ItemViewHolder2(View view) {
        super(view);
    }
}
