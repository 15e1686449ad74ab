/*
 * Declares a Binder listener interface that has no methods of its own, plus a Stub base class. The
 * Stub registers itself under DESCRIPTOR when it is constructed. Given that same binder in this
 * process, asInterface finds the object by that string and returns it directly.
 */
package github.tornaco.android.thanos.core.app.activity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told by the service when the package in front changes.
 */
public interface ITopPackageChangeListener extends IInterface {


    /**
     * Binder side of ITopPackageChangeListener. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements ITopPackageChangeListener {
        /**
         * attachInterface and queryLocalInterface both use this key, so both must see this exact
         * string or asInterface will miss the local object.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.app.activity.ITopPackageChangeListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for ITopPackageChangeListener).
         */
        public static ITopPackageChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from another process has no local interface, so this yields null in that
            // case.
            return iin instanceof ITopPackageChangeListener ? (ITopPackageChangeListener) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
