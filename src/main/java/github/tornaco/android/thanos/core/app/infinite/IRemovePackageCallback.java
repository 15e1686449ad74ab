/*
 * Declares the callback that reports the outcome of removing a package, plus a Stub base class. A
 * new Stub attaches itself under DESCRIPTOR. asInterface returns it when the binder is local to
 * this process, and null for a null binder, a remote binder or an object of another type.
 */
package github.tornaco.android.thanos.core.app.infinite;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Result of removing a package from InfiniteZ.
 */
public interface IRemovePackageCallback extends IInterface {
    /**
     * No RemoteException is declared here, so implementations report failures only through
     * onError.
     */
    void onSuccess();
    void onError(String errorMessage, int errorCode);

    /**
     * Binder side of IRemovePackageCallback. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IRemovePackageCallback {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.app.infinite.IRemovePackageCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IRemovePackageCallback).
         */
        public static IRemovePackageCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Returns null instead of throwing when the object under this key is not an
            // IRemovePackageCallback.
            return iin instanceof IRemovePackageCallback ? (IRemovePackageCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
