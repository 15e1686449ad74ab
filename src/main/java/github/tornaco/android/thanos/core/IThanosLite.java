/*
 * Declares the calls of the lite service, plus a Stub that the service side extends. Callers reach
 * the service only through asInterface, which returns the Stub object itself when it was
 * registered in this process, and null otherwise. getRunningAppProcessLegacy and syncSFSettings
 * also take an ICallback, this package's byte-array callback, alongside their other arguments.
 */
package github.tornaco.android.thanos.core;

import android.app.ActivityManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.List;

/**
 * The service of the lite mode, run through Shizuku: running apps and processes, app infos, force
 * stop, CPU and memory use, and smart freeze settings.
 */
public interface IThanosLite extends IInterface {
    /**
     * Two ways to name an app's owner: this call takes a user id, and the next one takes a uid.
     */
    AppInfo getAppInfoForUser(String pkgName, int userId) throws RemoteException;
    AppInfo getAppInfoForUid(String pkgName, int uid) throws RemoteException;
    void forceStopPackage(Pkg pkg, String reason) throws RemoteException;
    List<ActivityManager.RunningServiceInfo> getRunningServiceLegacy(int maxNum) throws RemoteException;
    List<RunningAppProcessInfoCompat> getRunningAppProcessLegacy(String processName, String identity, long now, ICallback callback) throws RemoteException;
    /**
     * Takes pids as ints, while queryCpuUsageRatio below takes them as longs, so callers convert
     * between the two.
     */
    long[] getProcessPss(int[] pids) throws RemoteException;
    void updateProcessCpuUsageStats() throws RemoteException;
    float queryCpuUsageRatio(long[] pids, boolean update) throws RemoteException;
    List<Pkg> getSFUnSelectedPkgs() throws RemoteException;
    /**
     * Carries both a byte array and a JSON string, plus a token and a callback, in a single call.
     */
    void syncSFSettings(byte[] settings, String json, String token, ICallback callback) throws RemoteException;

    /**
     * Binder side of IThanosLite. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IThanosLite {
        /**
         * asInterface finds the object only under this exact string, so the service side must
         * register the same one.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core..IThanosLite";

        public Stub() {
            // Registering in the constructor is what lets asInterface find every subclass
            // instance.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IThanosLite).
         */
        public static IThanosLite asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Anything not registered under DESCRIPTOR in this process gives null here.
            return iin instanceof IThanosLite ? (IThanosLite) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
