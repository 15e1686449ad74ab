package app.ui.support;

import android.view.View;

/**
 * Holder of a section header of a SectionedAdapter (createHeaderViewHolder/bindHeaderViewHolder).
 */
public abstract class HeaderBase extends ViewHolderBase {
    public HeaderBase(View itemView) {
        super(itemView);
    }
}
