/*
 * Declares the binder interface of the settings store, with an integer lookup and registration of
 * change listeners, plus a Stub base class that attaches itself under DESCRIPTOR. PrefManager
 * wraps an instance of this interface and turns its RemoteExceptions into logged defaults.
 */
package github.tornaco.android.thanos.core.pref;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The system side's settings store.
 */
public interface IPrefManager extends IInterface {
    int getInt(String key, int defaultValue) throws RemoteException;
    void registerSettingsChangeListener(IPrefChangeListener listener) throws RemoteException;

    /**
     * Binder side of IPrefManager. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IPrefManager {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.pref.IPrefManager";

        public Stub() {
            // Attaching here is what lets the queryLocalInterface call in asInterface return this
            // stub for its own binder; without it asInterface would return null even inside this
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IPrefManager).
         */
        public static IPrefManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPrefManager ? (IPrefManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
