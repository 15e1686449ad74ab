/*
 * Loads the items for a Label2, and may fail with RemoteException.
 */
package app.ui.support;

import android.os.RemoteException;

import java.util.List;

public interface PackageSetClickListener {
   List loadItems(Label2 label) throws RemoteException;
}
