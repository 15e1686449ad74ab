/*
 * Holds a shared SparseArray with one entry, mapping key 0 to "_all".
 */
package app.ui.support;

import android.util.SparseArray;

public abstract class SortOrderNames {

    public static final SparseArray ORDER_NAMES = new SparseArray<>(1);

    static {
        ORDER_NAMES.put(0, "_all");
    }
}
