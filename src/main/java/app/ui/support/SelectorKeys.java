/*
 * Maps key 0 to the name "_all" in a static table filled at class load.
 */
package app.ui.support;

import android.util.SparseArray;

public abstract class SelectorKeys {
    public static final SparseArray keyNames;

    static {
        SparseArray sparseArray = new SparseArray(1);
        keyNames = sparseArray;
        sparseArray.put(0, "_all");
    }
}
