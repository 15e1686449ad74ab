/*
 * Binder interface with one query, per-uid traffic, returning this package's TrafficStats rather
 * than the platform class of the same name. A service extends Stub, whose constructor attaches it
 * under DESCRIPTOR, and asInterface finds it again by that descriptor when caller and service
 * share a process.
 */
package github.tornaco.android.thanos.core.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface INetworkManager extends IInterface {
    /**
     * The result is the Parcelable TrafficStats of this package, with received and sent byte
     * counts, not android.net.TrafficStats.
     */
    TrafficStats getUidTrafficStats(int uid) throws RemoteException;

    /**
     * Binder side of INetworkManager. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements INetworkManager {
        /**
         * Must match in attachInterface and in queryLocalInterface.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.net.INetworkManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for INetworkManager).
         */
        public static INetworkManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from another process gives null from queryLocalInterface, so callers there
            // get null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof INetworkManager ? (INetworkManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
