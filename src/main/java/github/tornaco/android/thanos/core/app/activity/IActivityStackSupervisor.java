/*
 * Lists every call the activity-stack service offers: app lock settings, launch-other-app rules
 * and allow lists, component replacements, listener registration, and hooks for activity starts,
 * resumes and stops. ActivityStackSupervisor wraps most of them; the rest have no wrapper there.
 * The nested Stub only binds an implementation to DESCRIPTOR for lookup in the same process.
 */
package github.tornaco.android.thanos.core.app.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.IPrinter;
import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.List;

public interface IActivityStackSupervisor extends IInterface {
    /**
     * Raw List with no element type; ActivityStackSupervisor forwards its argument here unchanged.
     */
    void addAppLockWhiteListComponents(List components) throws RemoteException;
    void addComponentReplacement(ComponentReplacement replacement) throws RemoteException;
    void addLaunchOtherAppRule(String rule) throws RemoteException;
    void addPkgToLaunchOtherAppAllowList(Pkg caller, Pkg other) throws RemoteException;
    /**
     * Has no wrapper in ActivityStackSupervisor; takes a user id and the caller activity's binder
     * along with the component.
     */
    boolean checkActivity(ComponentName cn, int userId, IBinder callerActivity) throws RemoteException;
    void deleteLaunchOtherAppRule(String rule) throws RemoteException;
    /**
     * Writes through the given IPrinter and has no wrapper.
     */
    void dump(IPrinter printer) throws RemoteException;
    String[] getAllLaunchOtherAppRules() throws RemoteException;
    List<ComponentName> getAppLockWhiteListComponents() throws RemoteException;
    List<ComponentReplacement> getComponentReplacements() throws RemoteException;
    String getCurrentFrontApp() throws RemoteException;
    /**
     * The name allows a null result, and ActivityStackSupervisor passes that through, substituting
     * an empty list only on its own fallback.
     */
    List<Pkg> getLaunchOtherAppAllowListOrNull(Pkg callerPkg) throws RemoteException;
    int getLaunchOtherAppSetting(Pkg caller) throws RemoteException;
    /**
     * getLockCustomHint and setLockCustomHint are lock settings that ActivityStackSupervisor
     * leaves unwrapped.
     */
    String getLockCustomHint() throws RemoteException;
    int getLockMethod() throws RemoteException;
    String getLockPattern() throws RemoteException;
    String getLockPin() throws RemoteException;
    String getLockTimeFormula() throws RemoteException;
    boolean isActivityTrampolineEnabled() throws RemoteException;
    boolean isAppLockEnabled() throws RemoteException;
    boolean isLaunchOtherAppBlockerEnabled() throws RemoteException;
    boolean isLaunchOtherAppRuleCascadeEnabled() throws RemoteException;
    boolean isLockPatternLineHidden() throws RemoteException;
    boolean isPackageLocked(String pkg) throws RemoteException;
    boolean isShowCurrentComponentViewEnabled() throws RemoteException;
    boolean isVerifyOnAppSwitchEnabled() throws RemoteException;
    boolean isVerifyOnScreenOffEnabled() throws RemoteException;
    boolean isVerifyOnTaskRemovedEnabled() throws RemoteException;
    /**
     * Each register call has a matching unRegister call that takes the same listener object.
     */
    void registerActivityLifecycleListener(IActivityLifecycleListener listener) throws RemoteException;
    void registerTopPackageChangeListener(ITopPackageChangeListener listener) throws RemoteException;
    void removeAppLockWhiteListComponents(List components) throws RemoteException;
    void removeComponentReplacement(ComponentReplacement replacement) throws RemoteException;
    void removePkgFromLaunchOtherAppAllowList(Pkg caller, Pkg remove) throws RemoteException;
    /**
     * Returns an Intent for the one passed in, with options, matchedResolveInfo and token
     * travelling alongside; it has no wrapper in ActivityStackSupervisor.
     */
    Intent replaceActivityStartingIntent(Intent intent, int options, IBinder matchedResolveInfo, String token) throws RemoteException;
    /**
     * The resume and stop reports take the component as an IBinder, not a ComponentName.
     */
    void reportOnActivityResumed(IBinder componentName) throws RemoteException;
    void reportOnActivityStopped(IBinder componentName) throws RemoteException;
    /**
     * Unlike the two reports above, this one returns an Intent.
     */
    Intent reportOnStartActivity(String who, Intent intent) throws RemoteException;
    void setActivityTrampolineEnabled(boolean enabled) throws RemoteException;
    void setAppLockEnabled(boolean enabled) throws RemoteException;
    void setLaunchOtherAppBlockerEnabled(boolean enabled) throws RemoteException;
    void setLaunchOtherAppRuleCascadeEnabled(boolean enabled) throws RemoteException;
    void setLaunchOtherAppSetting(Pkg caller, int setting) throws RemoteException;
    void setLockCustomHint(String hint) throws RemoteException;
    void setLockMethod(int method) throws RemoteException;
    void setLockPattern(String pattern) throws RemoteException;
    void setLockPatternLineHidden(boolean hidden) throws RemoteException;
    void setLockPin(String pin) throws RemoteException;
    void setLockTimeFormula(String formula) throws RemoteException;
    void setPackageLocked(String pkg, boolean locked) throws RemoteException;
    void setShowCurrentComponentViewEnabled(boolean enabled) throws RemoteException;
    void setVerifyOnAppSwitchEnabled(boolean enabled) throws RemoteException;
    void setVerifyOnScreenOffEnabled(boolean enabled) throws RemoteException;
    void setVerifyOnTaskRemovedEnabled(boolean enabled) throws RemoteException;
    /**
     * Wrapped by ActivityStackSupervisor.setVerifyResult, which defines VERIFY_RESULT_PASS for
     * result.
     */
    void setVerifyResult(int pid, int uid, int result) throws RemoteException;
    /**
     * Has no wrapper; takes the target component, the calling package and a launched string.
     */
    boolean shouldVerifyActivityStarting(ComponentName intentCmp, String callingPackage, String launched) throws RemoteException;
    void unRegisterActivityLifecycleListener(IActivityLifecycleListener listener) throws RemoteException;
    void unRegisterTopPackageChangeListener(ITopPackageChangeListener listener) throws RemoteException;

    /**
     * Binder side of IActivityStackSupervisor. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IActivityStackSupervisor {
        /**
         * Ties attachInterface to queryLocalInterface, so it must stay equal in both places for
         * asInterface to find a stub.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.app.activity.IActivityStackSupervisor";

        /**
         * After this, calling queryLocalInterface(DESCRIPTOR) on the same object returns it.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IActivityStackSupervisor).
         */
        public static IActivityStackSupervisor asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Only a Stub in the same process answers here; a proxy for another process yields
            // null, and asInterface then returns null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IActivityStackSupervisor ? (IActivityStackSupervisor) iin : null;
        }

        /**
         * A Stub is its own binder, so passing it to another caller hands over this same object.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
