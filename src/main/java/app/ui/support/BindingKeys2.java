/*
 * Static key table with one entry, index 0 mapped to "_all".
 */
package app.ui.support;

import android.util.SparseArray;

public abstract class BindingKeys2 {

    public static final SparseArray keys;

    static{

        keys=new SparseArray(1);keys.put(0,"_all");
    }
}
