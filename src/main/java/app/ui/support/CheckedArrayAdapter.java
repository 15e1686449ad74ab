/*
 * Turns an array of labels into list rows whose text goes into android.R.id.text1. Each time a row
 * view is produced, it marks that row checked in the list if the owner's checkedItems flags it.
 * The owner is read on every call, so later changes to checkedItems appear as rows are rebound.
 */
package app.ui.support;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckedArrayAdapter extends ArrayAdapter {
    public final AlertController$RecycleListView listView;
    public final AlertParams owner;

    public CheckedArrayAdapter(AlertParams alertParams, ContextThemeWrapper contextThemeWrapper, int i, CharSequence[] charSequenceArr, AlertController$RecycleListView alertController$RecycleListView) {
        super(contextThemeWrapper, i, android.R.id.text1, charSequenceArr);
        this.owner = alertParams;
        this.listView = alertController$RecycleListView;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        boolean[] zArr = this.owner.checkedItems;
        // A null checkedItems means no preset selection. Only true entries set a check; false
        // entries never clear one. The array must be at least as long as the item list, or
        // indexing fails.
        if (zArr != null && zArr[i]) {
            this.listView.setItemChecked(i, true);
        }
        return view2;
    }
}
