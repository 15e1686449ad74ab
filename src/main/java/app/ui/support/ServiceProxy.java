/*
 * Client-side Binder proxy for tp3. Each method writes the tp3.OooO0O0 interface token and its
 * arguments into a Parcel and sends it to the remote IBinder under transaction code 1, 2 or 3.
 * Codes 1 and 2 wait for a reply and rethrow any remote exception carried in it, and code 1 then
 * reads back an int. remote must be set before any call, since nothing in this class assigns it.
 */
package app.ui.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ui.support.rp3;
import app.ui.support.tp3;

public final class ServiceProxy implements tp3 {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // altanix.gbpw.cxhc.yhyir.tp3
    public final int OooO00o(rp3 callback, String str) throws RemoteException {
        // Both parcels come from the pool and are recycled in the finally block even when transact
        // or readException throws. The callback is written before the string, and the receiver
        // must read them in that order.
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(tp3.OooO0O0);
            obtain.writeStrongInterface(callback);
            obtain.writeString(str);
            this.remote.transact(1, obtain, obtain2, 0);
            // readException rethrows an exception written by the remote side before the int result
            // is read.
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // altanix.gbpw.cxhc.yhyir.tp3
    public final void OooO0Oo(rp3 callback, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(tp3.OooO0O0);
            obtain.writeStrongInterface(callback);
            obtain.writeInt(i);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // altanix.gbpw.cxhc.yhyir.tp3
    public final void OooO0o0(String[] strArr, int i) throws RemoteException {
        // Only one parcel is needed because flag 1 makes this a one-way call with no reply.
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(tp3.OooO0O0);
            // Here the int goes before the array, so the receiver must read them in that order.
            obtain.writeInt(i);
            obtain.writeStringArray(strArr);
            // one-way transaction, no reply parcel
            this.remote.transact(3, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
