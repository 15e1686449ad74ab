/*
 * A binder interface through which an Intent carrying a message reaches a registered handler via
 * onMessageArrive. Stub registers a local implementation under the descriptor string, so
 * asInterface can find it with queryLocalInterface in the same process.
 */
package github.tornaco.android.thanos.core.push;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IChannelHandler extends IInterface {
    void onMessageArrive(Intent intent) throws RemoteException;

    /**
     * Binder side of IChannelHandler. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IChannelHandler {
        /**
         * Must be identical on every side; queryLocalInterface matches against this exact string.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.push.IChannelHandler";

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the
            // object itself.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IChannelHandler).
         */
        public static IChannelHandler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof check handles both a null lookup and an object registered under this
            // descriptor that is of another type.
            return iin instanceof IChannelHandler ? (IChannelHandler) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
