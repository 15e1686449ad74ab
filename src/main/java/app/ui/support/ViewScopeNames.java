/*
 * Shared static map from int keys to names, preloaded with key 0 mapped to "_all".
 */
package app.ui.support;

import android.util.SparseArray;

public abstract class ViewScopeNames   {
  public static final SparseArray keyNames = new SparseArray(1);


  static {
    keyNames.put(0, "_all");
  }
}
