/*
 * Declares a one-method binder interface that tells a caller the key of a changed setting. Its
 * Stub base class registers itself under DESCRIPTOR so the same object can be found again from its
 * IBinder.
 */
package github.tornaco.android.thanos.core.pref;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPrefChangeListener extends IInterface {
    /**
     * Declared to throw RemoteException, so code calling it through the interface type must catch
     * that exception even when the object lives in this process.
     */
    void onPrefChanged(String key) throws RemoteException;

    /**
     * Binder side of IPrefChangeListener. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IPrefChangeListener {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.pref.IPrefChangeListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IPrefChangeListener).
         */
        public static IPrefChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPrefChangeListener ? (IPrefChangeListener) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
