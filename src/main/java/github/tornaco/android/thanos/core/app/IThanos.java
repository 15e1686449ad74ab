/*
 * Declares the top-level service: one getter per sub-service, a feature query and two status
 * queries. A caller first turns the published binder into an IThanos with Stub.asInterface, then
 * fetches the sub-service it needs, so every area is reached through this one object. As in
 * IActivityManager, the Stub registers itself under DESCRIPTOR when built, and asInterface
 * resolves it only inside the service's own process.
 */
package github.tornaco.android.thanos.core.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import github.tornaco.android.thanos.core.app.activity.IActivityStackSupervisor;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZ;
import github.tornaco.android.thanos.core.app.usage.IUsageStatsManager;
import github.tornaco.android.thanos.core.n.INotificationManager;
import github.tornaco.android.thanos.core.ops.IOps;
import github.tornaco.android.thanos.core.pm.IPkgManager;
import github.tornaco.android.thanos.core.power.IPowerManager;
import github.tornaco.android.thanos.core.pref.IPrefManager;
import github.tornaco.android.thanos.core.profile.IProfileManager;
import github.tornaco.android.thanos.core.push.wechat.IPushDelegateManager;
import github.tornaco.android.thanos.core.secure.IPrivacyManager;
import github.tornaco.android.thanos.core.secure.ops.IAppOpsService;
import github.tornaco.android.thanos.core.wm.IWindowManager;

/**
 * The service the system side publishes under {@link ThanosManagerNative#SERVICE_NAME}. It hands out
 * one sub-service per area; {@link ThanosManager} wraps each in its manager class.
 */
public interface IThanos extends IInterface {
    /**
     * Each getter declares RemoteException like every other call here, so callers must handle it
     * when fetching a sub-service as well as when calling that sub-service's own methods.
     */
    IActivityManager getActivityManager() throws RemoteException;

    IPkgManager getPkgManager() throws RemoteException;

    IActivityStackSupervisor getActivityStackSupervisor() throws RemoteException;

    IAppOpsService getAppOpsService() throws RemoteException;

    INotificationManager getNotificationManager() throws RemoteException;

    IOps getOpsManager() throws RemoteException;

    IPowerManager getPowerManager() throws RemoteException;

    IPrefManager getPrefManager() throws RemoteException;

    IPrivacyManager getPrivacyManager() throws RemoteException;

    IProfileManager getProfileManager() throws RemoteException;

    IUsageStatsManager getUsageStatsManager() throws RemoteException;

    IWindowManager getWindowManager() throws RemoteException;

    IPushDelegateManager getPushDelegateManager() throws RemoteException;

    InfiniteZ getInfiniteZ() throws RemoteException;

    /**
     * Written with its full package name because the type isn't among the imports.
     */
    github.tornaco.android.thanos.core.audio.IAudioManager getAudioManager() throws RemoteException;

    /**
     * A feature is asked for by String name, one per call.
     */
    boolean hasFeature(String feature) throws RemoteException;

    /**
     * Build fingerprint of the running service; the app compares it with its own to tell whether the
     * device runs the installed version or needs a reboot.
     */
    String fingerPrint() throws RemoteException;

    /**
     * Only a boolean; no detail of the error comes back through this call.
     */
    boolean hasFrameworkInitializeError() throws RemoteException;

    /**
     * Binder side of IThanos. The system side extends this; {@link #asInterface} hands the same object
     * back to callers in this process.
     */
    abstract class Stub extends Binder implements IThanos {
        /**
         * The constructor registers this constant and asInterface searches for it. Because both
         * use the same field, the two can't drift apart within this class.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.app.IThanos";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IThanos).
         */
        public static IThanos asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Anything else registered under the descriptor gives null rather than a failed cast.
            return iin instanceof IThanos ? (IThanos) iin : null;
        }

        @Override
        public IBinder asBinder() {
            // Returns itself because the stub is the Binder that gets published.
            return this;
        }
    }
}
