package app.ui.support;

import kotlin.jvm.functions.Function1;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.ConfigTemplate;

import java.util.UUID;

/**
 * Single callback for several settings actions, chosen by actionId. Each branch applies one change
 * through a ThanosManager sub-manager and then asks the view model to refresh. The argument is a
 * title String for id 0 and a Boolean switch state for every other id.
 */
public final class ProfileActionHandler2 implements Function1 {
    public final          int             actionId;
    public final          ThanosManager   thanosManager;
    public final          ThanosViewModel callback;

    public ProfileActionHandler2(ThanosManager thanosManager, ThanosViewModel callback, int actionId) {
        this.actionId      = actionId;
        this.thanosManager = thanosManager;
        this.callback      = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                String title     = (String) obj;
                // A fresh random id names the template and, after a fixed prefix, its dummy
                // package name; the creation time is the current wall-clock time.
                String id        = UUID.randomUUID().toString();
                ConfigTemplate template = ConfigTemplate.builder().title(title).id(id).dummyPackageName("thanox.config.template." + id).createAt(System.currentTimeMillis()).build();
                this.thanosManager.getProfileManager().addConfigTemplate(template);
                this.callback.launchRefresh();
                return Unit.INSTANCE;
            case 1:
                // Cases 1 to 5 cast the argument to Boolean, so a null or non-Boolean argument
                // throws.
                this.thanosManager.getProfileManager().setAutoConfigTemplateNotificationEnabled(((Boolean) obj).booleanValue());
                this.callback.launchRefresh();
                return Unit.INSTANCE;
            case 2:
                this.thanosManager.getPowerManager().setPowerSaveModeEnabled(((Boolean) obj).booleanValue());
                this.callback.launchRefresh();
                return Unit.INSTANCE;
            case 3:
                this.thanosManager.getActivityManager().setAppStabilityUpKeepEnabled(((Boolean) obj).booleanValue());
                this.callback.launchRefresh();
                return Unit.INSTANCE;
            case 4:
                this.thanosManager.getPkgManager().setProtectedWhitelistEnabled(((Boolean) obj).booleanValue());
                this.callback.launchRefresh();
                return Unit.INSTANCE;
            case 5:
                this.thanosManager.getActivityStackSupervisor().setShowCurrentComponentViewEnabled(((Boolean) obj).booleanValue());
                this.callback.launchRefresh();
                return Unit.INSTANCE;
            // Any id outside 0 to 5 lands here and toggles network statistics tracking.
            default:
                this.thanosManager.getActivityManager().setNetStatTrackerEnabled(((Boolean) obj).booleanValue());
                this.callback.launchRefresh();
                return Unit.INSTANCE;
        }
    }
}
