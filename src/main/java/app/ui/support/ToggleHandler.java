/*
 * Applies one preference change to the system setting chosen by settingIndex. onPreferenceChange
 * switches on the index, converts newValue to a Boolean or an int, and forwards it to an
 * ActivityManager, NotificationManager, ProfileManager, ActivityStackSupervisor or PkgManager
 * setter reached through the shared ThanosManager. Indexes 0 to 21 each have their own case; every
 * other index falls to the freeze-tip setting.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.io.Serializable;

public final class ToggleHandler implements SerializablePredicate {
    /**
     * Fixed at construction; selects which setter runs, with 0 to 21 mapped to explicit cases and
     * any other value handled by the default branch.
     */
    public final int settingIndex;
    public final ThanosManager manager;

    public ToggleHandler(int settingIndex, ThanosManager manager) {
        this.settingIndex = settingIndex;
        this.manager = manager;
    }
    /**
     * Returns true once the chosen setter returns. Boolean cases cast newValue directly, so a
     * non-Boolean value throws ClassCastException and null throws NullPointerException on
     * unboxing.
     */
    @Override public boolean onPreferenceChange(Serializable newValue) {
        switch (settingIndex) {
            case 0:
                manager.getActivityManager().setBgTaskCleanUpSkipForegroundEnabled((Boolean) newValue);
                break;
            case 1:
                manager.getActivityManager().setBgTaskCleanUpSkipAudioFocusedAppEnabled((Boolean) newValue);
                break;
            case 2:
                manager.getActivityManager().setBgTaskCleanUpSkipWhichHasNotificationEnabled((Boolean) newValue);
                break;
            case 3:
                manager.getActivityManager().setBgTaskCleanUpSkipWhenHasRecentTaskEnabled((Boolean) newValue);
                break;
            case 4:

                manager.getActivityManager().setBgRestrictNotificationEnabled((Boolean) newValue);
                break;
            case 5:
                manager.getActivityManager().setCleanUpOnTaskRemovalSkipNotificationEnabled((Boolean) newValue);
                break;
            case 6:
                manager.getActivityManager().setCleanUpOnTaskRemovalSkipAudioFocusedEnabled((Boolean) newValue);
                break;
            case 7:
                manager.getActivityManager().setCleanUpOnTaskRemovalSkipVpnEnabled((Boolean) newValue);
                break;
            case 8:
                // Cases 8 to 10 pass the record types TYPE_TOAST, TYPE_NOTIFICATION and 2 (clipboard).
                manager.getNotificationManager().setNREnabled(NotificationRecord.TYPE_TOAST, (Boolean) newValue);
                break;
            case 9:
                manager.getNotificationManager().setNREnabled(NotificationRecord.TYPE_NOTIFICATION, (Boolean) newValue);
                break;
            case 10:
                manager.getNotificationManager().setNREnabled(2, (Boolean) newValue);
                break;
            case 11:
                manager.getNotificationManager().setShowToastAppInfoEnabled((Boolean) newValue);
                break;
            case 12:
                // True selects blur mode 2 and false selects mode 1, applied to the system user's
                // android package.
                manager.getActivityManager().setPkgRecentTaskBlurMode(Pkg.systemUserPkg("android"), (Boolean) newValue ? 2 : 1);
                break;
            case 13:
                manager.getProfileManager().setShellSuSupportInstalled((Boolean) newValue);
                break;
            case 14:
                manager.getProfileManager().setProfileEngineUiAutomationEnabled((Boolean) newValue);
                break;
            case 15:
                manager.getProfileManager().setProfileEnginePushEnabled((Boolean) newValue);
                break;
            case 16:
                manager.getActivityStackSupervisor().setLockPatternLineHidden((Boolean) newValue);
                break;
            case 17:
                // String.valueOf accepts both a String such as "1" and a boxed Integer; a null or
                // non-numeric value throws NumberFormatException.
                int lockMethod = Integer.parseInt(String.valueOf(newValue));
                manager.getActivityStackSupervisor().setLockMethod(lockMethod);
                break;
            case 18:
                manager.getPkgManager().setSmartFreezeScreenOffCheckEnabled((Boolean) newValue);
                break;
            case 19:
                // value is given in minutes, the delay is stored in milliseconds
                int newValue1 = Integer.parseInt(String.valueOf(newValue));
                // The long literal makes the multiplication 64-bit, so "5" gives 300000 ms and
                // large minute counts do not overflow int.
                manager.getPkgManager().setSmartFreezeScreenOffCheckDelay(newValue1 * 60000L);
                break;
            case 20:
                manager.getPkgManager().setEnablePkgOnLaunchByDefaultEnabled((Boolean) newValue);
                break;
            case 21:
                manager.getPkgManager().setDOLTipsEnabled((Boolean) newValue);
                break;
            // Reached for index 22 and for any negative or larger index.
            default: {
                manager.getPkgManager().setFreezeTipEnabled((Boolean) newValue);

            }
        }
        return true;
    }


}
