/*
 * Declares the two-outcome callback that reports an add-package result, plus a Stub base class.
 * The Stub attaches itself under DESCRIPTOR in its constructor. asInterface looks up that string
 * to return the local object, and returns null for anything else.
 */
package github.tornaco.android.thanos.core.app.infinite;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Result of adding a package to InfiniteZ.
 */
public interface IAddPackageCallback extends IInterface {
    /**
     * Declared without RemoteException, so neither implementations nor callers need a handler for
     * it.
     */
    void onSuccess();
    void onError(String errorMessage, int errorCode);

    /**
     * Binder side of IAddPackageCallback. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IAddPackageCallback {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.app.infinite.IAddPackageCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IAddPackageCallback).
         */
        public static IAddPackageCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Also null when the object found under this DESCRIPTOR does not implement
            // IAddPackageCallback.
            return iin instanceof IAddPackageCallback ? (IAddPackageCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
