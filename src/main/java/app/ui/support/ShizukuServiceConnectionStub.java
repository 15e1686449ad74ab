/*
 * Receives binder calls for a service-connection interface and turns them into work posted on a
 * shared handler, so callbacks run on that handler's thread rather than the binder thread. The
 * class is abstract, but each handled transaction casts itself to ServiceConnectionImpl, so only
 * that subclass can serve them.
 */
package app.ui.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ShizukuServiceConnectionStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                // This is Binder's interface-descriptor query, and the reply is the descriptor
                // string.
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("moe.shizuku.server.IShizukuServiceConnection");
                return true;
            }
            parcel.enforceInterface("moe.shizuku.server.IShizukuServiceConnection");
            ServiceConnectionImpl connection = (ServiceConnectionImpl) this;
            // The closed flag makes the disconnect work post at most once, even if code 2 arrives
            // repeatedly.
            if (!connection.closed) {
                connection.closed = true;
                ServiceConnectionImpl.handler.post(new DispatchRunnable2(connection, 18));
            }
        } else {
            parcel.enforceInterface("moe.shizuku.server.IShizukuServiceConnection");
            IBinder readStrongBinder = parcel.readStrongBinder();
            ServiceConnectionImpl connection = (ServiceConnectionImpl) this;
            ServiceConnectionImpl.handler.post(new Action(26, connection, readStrongBinder));
            try {
                // Watches the received binder for death; a RemoteException here is ignored, and
                // the already posted connect work still runs.
                readStrongBinder.linkToDeath(new ServiceDeathRecipient2(connection, 2), 0);
            } catch (RemoteException unused) {
            }
        }
        return true;
    }
}
