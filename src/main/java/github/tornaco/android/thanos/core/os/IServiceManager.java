/*
 * Registry that maps string names to binders: addService stores one under a key, getService
 * fetches it by name and hasService tells whether one exists, each possibly failing with
 * RemoteException.
 */
package github.tornaco.android.thanos.core.os;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IServiceManager extends IInterface {
    void addService(String key, IBinder value) throws RemoteException;
    IBinder getService(String name) throws RemoteException;
    boolean hasService(String name) throws RemoteException;
}
