/*
 * A binder interface type that declares no methods of its own.
 */
package app.ui.support;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
