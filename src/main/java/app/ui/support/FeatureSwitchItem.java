/*
 * Binds one per-app Thanos feature toggle, chosen by mode, to the app held by Owner2. The
 * constructor turns mode into a settings key for the base FeatureBinding. isEnabled reads the
 * feature's current state and setActive writes it. Both look up ThanosManager from the owner's
 * context on every call, and pass the app as AppInfo, package name or Pkg depending on which
 * service call is used. isSpecial and canBind override the base behavior for some modes only.
 */
package app.ui.support;

import android.content.Context;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;

public final class FeatureSwitchItem extends FeatureBinding {
    /**
     * Selects which feature this item controls; fixed after construction.
     */
    public final int mode;
    /**
     * The same owner passed to the base class; supplies the context and appInfo for every service
     * call.
     */
    public final Owner2 item;

    public FeatureSwitchItem(Owner2 owner2, Context context, int mode) {
        // Modes 1 to 6 each select their own key; mode 0, and any value outside 1–6, falls through
        // to the background-restriction key.
        super(owner2, context.getString(mode == 1 ? R.string.key_app_feature_config_op_remind : mode == 2 ? R.string.key_app_feature_config_recent_task_blur : mode == 3 ? R.string.key_app_feature_config_screen_on_notification : mode == 4 ? R.string.key_app_feature_config_smart_standby : mode == 5 ? R.string.key_app_feature_config_start_restrict : mode == 6 ? R.string.key_app_feature_config_task_clean_up : R.string.key_app_feature_config_bg_restrict));
        this.mode = mode;
        this.item = owner2;
    }

    @Override
    public final boolean isEnabled() {
        boolean isPkgBgRestricted;
        boolean isPkgRecentTaskBlurEnabled;
        boolean isScreenOnNotificationEnabledForPkg;
        boolean isPkgSmartStandByEnabled;
        boolean isPkgStartBlocking;
        boolean isPkgCleanUpOnTaskRemovalEnabled;
        // Modes 0 and 5 are inverted: the underlying flag is a restriction, so the switch reads as
        // on when the app is not restricted or blocked. Example: isPkgStartBlocking returning true
        // makes mode 5 report false.
        switch (mode) {
            case 0: {
                Owner2 owner = item;
                isPkgBgRestricted = ThanosManager.from(owner.getContext()).getActivityManager().isPkgBgRestricted(owner.appInfo);
                return !isPkgBgRestricted;
            }
            case 1: {
                Owner2 owner = item;
                return ThanosManager.from(owner.getContext()).getAppOpsManager().isPkgOpRemindEnable(owner.appInfo.getPkgName());
            }
            case 2: {
                Owner2 owner = item;
                isPkgRecentTaskBlurEnabled = ThanosManager.from(owner.getContext()).getActivityManager().isPkgRecentTaskBlurEnabled(Pkg.fromAppInfo(owner.appInfo));
                return isPkgRecentTaskBlurEnabled;
            }
            case 3: {
                Owner2 owner = item;
                isScreenOnNotificationEnabledForPkg = ThanosManager.from(owner.getContext()).getNotificationManager().isScreenOnNotificationEnabledForPkg(owner.appInfo.getPkgName());
                return isScreenOnNotificationEnabledForPkg;
            }
            case 4: {
                Owner2 owner = item;
                isPkgSmartStandByEnabled = ThanosManager.from(owner.getContext()).getActivityManager().isPkgSmartStandByEnabled(Pkg.fromAppInfo(owner.appInfo));
                return isPkgSmartStandByEnabled;
            }
            case 5: {
                Owner2 owner = item;
                isPkgStartBlocking = ThanosManager.from(owner.getContext()).getActivityManager().isPkgStartBlocking(Pkg.fromAppInfo(owner.appInfo));
                return !isPkgStartBlocking;
            }
            // Mode 6, and any mode not matched above, reads clean-up on task removal.
            default: {
                Owner2 owner = item;
                isPkgCleanUpOnTaskRemovalEnabled = ThanosManager.from(owner.getContext()).getActivityManager().isPkgCleanUpOnTaskRemovalEnabled(Pkg.fromAppInfo(owner.appInfo));
                return isPkgCleanUpOnTaskRemovalEnabled;
            }
        }
    }

    @Override
    public boolean isSpecial() {
        // Only recent-task blur (2) and smart standby (4) are marked special; every other mode
        // keeps the base answer.
        switch (mode) {
            case 2:
                return true;
            case 4:
                return true;
            default:
                return super.isSpecial();
        }
    }

    @Override
    public final void setActive(boolean flag) {
        // Mirrors isEnabled: modes 0 and 5 pass the negated flag, so turning the switch on lifts
        // the restriction, e.g. setActive(true) in mode 5 calls setPkgStartBlockEnabled with
        // false; the other modes pass flag unchanged.
        switch (mode) {
            case 0: {
                Owner2 owner = item;
                ThanosManager.from(owner.getContext()).getActivityManager().setPkgBgRestrictEnabled(owner.appInfo, !flag);
                break;
            }
            case 1: {
                Owner2 owner = item;
                ThanosManager thanosManager = ThanosManager.from(owner.getContext());
                thanosManager.getAppOpsManager().setPkgOpRemindEnable(owner.appInfo.getPkgName(), flag);
                break;
            }
            case 2: {
                Owner2 owner = item;
                ThanosManager.from(owner.getContext()).getActivityManager().setPkgRecentTaskBlurEnabled(Pkg.fromAppInfo(owner.appInfo), flag);
                break;
            }
            case 3: {
                Owner2 owner = item;
                ThanosManager.from(owner.getContext()).getNotificationManager().setScreenOnNotificationEnabledForPkg(owner.appInfo.getPkgName(), flag);
                break;
            }
            case 4: {
                Owner2 owner = item;
                ThanosManager.from(owner.getContext()).getActivityManager().setPkgSmartStandByEnabled(Pkg.fromAppInfo(owner.appInfo), flag);
                break;
            }
            case 5: {
                Owner2 owner = item;
                ThanosManager.from(owner.getContext()).getActivityManager().setPkgStartBlockEnabled(Pkg.fromAppInfo(owner.appInfo), !flag);
                break;
            }
            // Reached by mode 6 and every unmatched mode; return here has the same effect as
            // break.
            default: {
                Owner2 owner = item;
                ThanosManager.from(owner.getContext()).getActivityManager().setPkgCleanUpOnTaskRemovalEnabled(Pkg.fromAppInfo(owner.appInfo), flag);
                return;
            }
        }
    }

    @Override
    public boolean canBind() {
        // Blur (2) and screen-on notification (3) can bind only when ThanosManager.hasFeature
        // reports the named feature; other modes defer to the base.
        switch (mode) {
            case 2:
                return ThanosManager.from(item.getContext()).hasFeature("thanox.feature.privacy.task.blur");
            case 3:
                return ThanosManager.from(item.getContext()).hasFeature("thanox.feature.ext.n.up");
            default:
                return super.canBind();
        }
    }
}
