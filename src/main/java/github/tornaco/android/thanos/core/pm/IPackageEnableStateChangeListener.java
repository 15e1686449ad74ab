/*
 * Declares one callback carrying the list of packages whose enabled state changed, plus a Stub
 * that ties an implementation to its descriptor so asInterface can find it in the same process.
 */
package github.tornaco.android.thanos.core.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * Told which packages changed their enabled state.
 */
public interface IPackageEnableStateChangeListener extends IInterface {
    void onPackageEnableStateChanged(List<Pkg> packages) throws RemoteException;

    /**
     * Binder side of IPackageEnableStateChangeListener. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IPackageEnableStateChangeListener {
        /**
         * Must equal the string asInterface queries for; attachInterface in the constructor
         * registers this object under it.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.pm.IPackageEnableStateChangeListener";

        public Stub() {
            // Without this registration, queryLocalInterface on this binder would not return it
            // and asInterface would give null.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IPackageEnableStateChangeListener).
         */
        public static IPackageEnableStateChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local binder registered under this descriptor but of another type still gives
            // null, because of the instanceof check.
            return iin instanceof IPackageEnableStateChangeListener ? (IPackageEnableStateChangeListener) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
