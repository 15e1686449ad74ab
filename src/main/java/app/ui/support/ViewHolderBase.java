/*
 * Common RecyclerView holder supertype that adds nothing beyond storing the item view, so the
 * adapter can handle every holder kind through one type.
 */
package app.ui.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of every holder a SectionedAdapter creates (header, ghost header, item and footer); the
 * adapter tells them apart by the view type in the low 8 bits.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
