/*
 * Declares one callback that names a changed package set by its id only, so a listener that needs
 * the contents must look the set up again; a Stub ties an implementation to its descriptor.
 */
package github.tornaco.android.thanos.core.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told when a package set changes.
 */
public interface IPackageSetChangeListener extends IInterface {
    void onPackageSetChanged(String pkgSetId) throws RemoteException;

    /**
     * Binder side of IPackageSetChangeListener. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IPackageSetChangeListener {
        /**
         * Must equal the string asInterface queries for; attachInterface in the constructor
         * registers this object under it.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.pm.IPackageSetChangeListener";

        public Stub() {
            // Without this registration, asInterface on this binder would find nothing and return
            // null.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IPackageSetChangeListener).
         */
        public static IPackageSetChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPackageSetChangeListener ? (IPackageSetChangeListener) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
