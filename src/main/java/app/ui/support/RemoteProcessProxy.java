/*
 * Client side of a binder interface for a process running elsewhere. Each getter sends an empty
 * request carrying the interface token, waits for the reply, rethrows any exception written into
 * it, then reads the result. Standard input, output and error come back as file descriptors, and
 * the pid and exit code as plain ints.
 */
package app.ui.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class RemoteProcessProxy implements BinderInterface {

    /**
     * Must be set before any getter runs; every call goes through this binder.
     */
    public IBinder remote;

    public final ParcelFileDescriptor getStdin() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            // Transaction codes are 1 for stdin, 2 for stdout, 3 for stderr, 4 for pid and 5 for
            // exit code, and must match the remote side. Flag 0 makes this a blocking call that
            // waits for the reply.
            if (!this.remote.transact(1, obtain, obtain2, 0)) {
                int i = RemoteProcessCodes.FAILED_CODE;
            }
            // Turns an exception written by the remote side into a thrown exception before any
            // result is read.
            obtain2.readException();
            // A leading int of 0 means no descriptor was sent, so null is returned; any other
            // value means a descriptor follows in the reply.
            return obtain2.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(obtain2) : null;
        } finally {
            // Both parcels go back to the pool in the finally block, so they are returned even
            // when the remote call throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final int getExitCode() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            if (!this.remote.transact(5, obtain, obtain2, 0)) {
                int i = RemoteProcessCodes.FAILED_CODE;
            }
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final ParcelFileDescriptor getStderr() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            if (!this.remote.transact(3, obtain, obtain2, 0)) {
                int i = RemoteProcessCodes.FAILED_CODE;
            }
            obtain2.readException();
            return obtain2.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(obtain2) : null;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final ParcelFileDescriptor getStdout() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            if (!this.remote.transact(2, obtain, obtain2, 0)) {
                int i = RemoteProcessCodes.FAILED_CODE;
            }
            obtain2.readException();
            return obtain2.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(obtain2) : null;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final int getPid() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            if (!this.remote.transact(4, obtain, obtain2, 0)) {
                int i = RemoteProcessCodes.FAILED_CODE;
            }
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
