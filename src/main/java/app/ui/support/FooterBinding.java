/*
 * Binds the feature switch stored under the key_app_feature_config_app_lock string for one app.
 * canBind checks that ThanosManager reports a named feature. isEnabled asks the activity stack
 * supervisor whether the owner's package is locked. setActive passes the requested state to a
 * ToggleUpdater along with the current licence flag.
 */
package app.ui.support;

import android.content.Context;

import github.daldetor.android.thanos.R$string;
import github.tornaco.android.thanos.core.app.ThanosManager;

public final class FooterBinding extends FeatureBinding {
    public final Owner2 owner;

    public FooterBinding(Owner2 owner, Context context) {
        super(owner, context.getString(R$string.key_app_feature_config_app_lock));
        this.owner = owner;
    }

    @Override
    public final void setActive(boolean z) {
        Context context = this.owner.requireContext();
        ToggleUpdater activeCallback = new ToggleUpdater(1, this.owner, z);
        // Applies the callback to the current licence state, passing along the requested state.
        activeCallback.apply(((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated);
    }

    @Override
    public final boolean canBind() {
        return ThanosManager.from(this.owner.getContext()).hasFeature("github.tornaco.practice.honeycomb.bee.action.START");
    }

    @Override
    public final boolean isEnabled() {
        // The package name comes from the owner's appInfo, so the answer applies to that one app.
        return ThanosManager.from(this.owner.getContext()).getActivityStackSupervisor().isPackageLocked(this.owner.appInfo.getPkgName());
    }
}
