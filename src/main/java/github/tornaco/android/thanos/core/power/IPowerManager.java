/*
 * Declares the power calls the system side serves as a Binder interface: reading seen wake locks
 * and their stats, blocking one, switching the blocker and power save mode, and reboot. Stub
 * registers itself under DESCRIPTOR, and asInterface finds it through queryLocalInterface. Only an
 * object found that way is handed back, so a caller gets either the service object itself or null.
 */
package github.tornaco.android.thanos.core.power;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.List;

/**
 * The system side's power service: wake lock blocker and power save mode.
 */
public interface IPowerManager extends IInterface {
    List<SeenWakeLock> getSeenWakeLocksForPkg(Pkg pkg, boolean includeHistory) throws RemoteException;
    List<WakeLockStats> getSeenWakeLocksStats(boolean includeHistory, boolean heldOnly) throws RemoteException;
    void setBlockWakeLock(SeenWakeLock wakeLock, boolean block) throws RemoteException;
    boolean isWakeLockBlockerEnabled() throws RemoteException;
    void setWakeLockBlockerEnabled(boolean enable) throws RemoteException;
    void setPowerSaveModeEnabled(boolean enable) throws RemoteException;
    void reboot() throws RemoteException;

    /**
     * Binder side of IPowerManager. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IPowerManager {
        /**
         * asInterface looks the service up by this string, so the value given to attachInterface
         * and the one queried must be the same.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.power.IPowerManager";

        public Stub() {
            // attachInterface makes queryLocalInterface(DESCRIPTOR) on this binder return this
            // object, which is what asInterface looks for.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IPowerManager).
         */
        public static IPowerManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPowerManager ? (IPowerManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            // A Stub is its own binder, so asBinder hands back this same object.
            return this;
        }
    }
}
