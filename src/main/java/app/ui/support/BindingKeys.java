package app.ui.support;

import android.util.SparseArray;

/**
 * Binding variable ids mapped to their names.
 */
public abstract class BindingKeys {

    public static final SparseArray KEY_NAMES;

    static {
        SparseArray sparseArray = new SparseArray(1);
        KEY_NAMES = sparseArray;
        // Only id 0 is mapped; a lookup of any other id returns null.
        sparseArray.put(0, "_all");
    }

}
