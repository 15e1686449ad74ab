/*
 * Declares the Binder interface for managing InfiniteZ: enabling it, listing its packages, and
 * adding, launching and removing them. The mutating calls take a callback and return nothing, so
 * their results arrive later through that callback. getInstalledPackages and isEnabled answer
 * directly. The Stub base registers itself under DESCRIPTOR, and asInterface returns it only for a
 * binder in the same process.
 */
package github.tornaco.android.thanos.core.app.infinite;

import android.os.IBinder;
import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.pm.AppInfo;
import java.util.List;

public interface InfiniteZ extends IInterface {
    /**
     * callback may be null; InfiniteZManager passes null whenever its own callback argument is
     * null.
     */
    void addPackage(String packageName, IAddPackageCallback callback) throws RemoteException;
    List<AppInfo> getInstalledPackages() throws RemoteException;
    boolean isEnabled() throws RemoteException;
    void launchPackage(String packageName, ILaunchPackageCallback callback) throws RemoteException;
    void removePackage(String packageName, IRemovePackageCallback callback) throws RemoteException;
    void setEnabled(boolean enabled, IEnableCallback callback) throws RemoteException;

    /**
     * Binder side of InfiniteZ. A service extends this; {@link #asInterface} hands the same object back
     * to callers in this process.
     */
    abstract class Stub extends Binder implements InfiniteZ {
        /**
         * Lookup key; attachInterface and queryLocalInterface must see the same string.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.app.infinite.InfiniteZ";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for InfiniteZ).
         */
        public static InfiniteZ asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof InfiniteZ ? (InfiniteZ) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
