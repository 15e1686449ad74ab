/*
 * Maps integer binding ids 0 to 11 to property name strings, so an id can be turned back into its
 * name with bindingNames.get; id 0 holds "_all". The initial capacity of 12 matches the entries
 * put.
 */
package app.ui.support;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    public static final SparseArray bindingNames;

    static {
        SparseArray sparseArray = new SparseArray(12);
        bindingNames = sparseArray;
        sparseArray.put(0, "_all");
        sparseArray.put(1, "app");
        sparseArray.put(2, "badge1");
        sparseArray.put(3, "badge2");
        sparseArray.put(4, "description");
        sparseArray.put(5, "isLastOne");
        sparseArray.put(6, "isSelected");
        sparseArray.put(7, "listener");
        sparseArray.put(8, "longClickListener");
        sparseArray.put(9, "showStateBadge");
        sparseArray.put(10, "title");
        sparseArray.put(11, "viewModel");
    }
}
