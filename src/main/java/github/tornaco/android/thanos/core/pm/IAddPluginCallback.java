/*
 * Declares the two outcomes a plugin add reports, success or a failure with a message, plus a Stub
 * that ties an implementation to its descriptor.
 */
package github.tornaco.android.thanos.core.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Result of adding a plugin.
 */
public interface IAddPluginCallback extends IInterface {
    void onPluginAdd() throws RemoteException;
    void onPluginAddFail(String message) throws RemoteException;

    /**
     * Binder side of IAddPluginCallback. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IAddPluginCallback {
        /**
         * Must match the string asInterface passes to queryLocalInterface; the constructor
         * registers this object under it.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.pm.IAddPluginCallback";

        public Stub() {
            // Registers this object so that queryLocalInterface with DESCRIPTOR on it returns the
            // object itself.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IAddPluginCallback).
         */
        public static IAddPluginCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local binder of some other interface also gives null, since the instanceof check
            // fails.
            return iin instanceof IAddPluginCallback ? (IAddPluginCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
