/*
 * Declares the su service's single call and its Binder stub. The service side extends Stub and
 * implements exe, and callers get the result back as a SuRes.
 */
package github.tornaco.android.thanos.core.su;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.su.SuRes;

/**
 * The su service of the app: runs a command as root and returns its output.
 */
public interface ISu extends IInterface {
    /**
     * The command string is passed through as given; like every binder call this can throw
     * RemoteException.
     */
    SuRes exe(String command) throws RemoteException;

    /**
     * Binder side of ISu. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements ISu {
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.su.ISu";

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // can find it.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for ISu).
         */
        public static ISu asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ISu ? (ISu) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
