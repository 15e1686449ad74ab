/*
 * Adds nothing to ViewHolderBase except a type for item rows; itemView is passed straight through.
 */
package app.ui.support;

import android.view.View;

/**
 * Holder of one item row of a SectionedAdapter section (createItemViewHolder/bindItemViewHolder).
 */
public abstract class BaseViewHolder extends ViewHolderBase {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
