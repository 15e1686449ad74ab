/*
 * A binder interface for registering push channels and the handlers that receive their messages.
 * Channels are added and removed by PushChannel. A handler is registered with a cookie string but
 * removed by the handler object alone. The nested Stub uses the same local lookup as the other
 * Stub classes: it attaches itself under DESCRIPTOR and asInterface returns it via
 * queryLocalInterface.
 */
package github.tornaco.android.thanos.core.push;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPushManager extends IInterface {
    void registerChannel(PushChannel pushChannel) throws RemoteException;
    /**
     * Registering takes a cookie, but unRegisterChannelHandler takes only the handler, so a caller
     * must keep the handler instance in order to remove it.
     */
    void registerChannelHandler(String cookie, IChannelHandler handler) throws RemoteException;
    void unRegisterChannel(PushChannel pushChannel) throws RemoteException;
    void unRegisterChannelHandler(IChannelHandler handler) throws RemoteException;

    /**
     * Binder side of IPushManager. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IPushManager {
        /**
         * Must match exactly wherever this interface is looked up.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.push.IPushManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IPushManager).
         */
        public static IPushManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The cast happens only after instanceof, so an object of another type under this
            // descriptor yields null, not a ClassCastException.
            return iin instanceof IPushManager ? (IPushManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
