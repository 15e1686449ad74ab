package github.tornaco.android.thanos.core.app.infinite;

import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

public interface InfiniteZ extends IInterface {
    void addPackage(String packageName, IAddPackageCallback callback) throws RemoteException;
    List getInstalledPackages() throws RemoteException;
    boolean isEnabled() throws RemoteException;
    void launchPackage(String packageName, ILaunchPackageCallback callback) throws RemoteException;
    void removePackage(String packageName, IRemovePackageCallback callback) throws RemoteException;
    void setEnabled(boolean enabled, IEnableCallback callback) throws RemoteException;
}
