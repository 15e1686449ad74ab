/*
 * Defines the binder contract for a per-package setting that forces dialogs to be cancelable, plus
 * a Stub base class for the service side. A Stub registers itself under DESCRIPTOR in its
 * constructor, and asInterface finds it again through queryLocalInterface on the same binder.
 */
package github.tornaco.android.thanos.core.wm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The system side's window service.
 */
public interface IWindowManager extends IInterface {
    boolean isDialogForceCancelable(String packageName) throws RemoteException;
    void setDialogForceCancelable(String packageName, boolean forceCancelable) throws RemoteException;

    /**
     * Binder side of IWindowManager. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IWindowManager {
        /**
         * Both sides must use exactly this string; it is the key under which attachInterface
         * registers the Stub.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.wm.IWindowManager";

        public Stub() {
            // After this call, queryLocalInterface(DESCRIPTOR) on this binder returns this object,
            // which is what asInterface relies on.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IWindowManager).
         */
        public static IWindowManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check also yields null when some other interface is registered under
            // the same descriptor.
            return iin instanceof IWindowManager ? (IWindowManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
