package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.core.pm.Pkg;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class AppSettingsAction implements Function2 {
    public final int variant;
    public final ActivityStackSupervisor supervisor;

    public AppSettingsAction(ActivityStackSupervisor activityStackSupervisor, int n) {
        this.variant = n;
        this.supervisor = activityStackSupervisor;
    }

    // variant selects which supervisor setting is written or read
    @Override
    public final Object invoke(Object object, Object object2) {
        Object object3 = Unit.INSTANCE;
        ActivityStackSupervisor activityStackSupervisor = this.supervisor;
        switch (this.variant) {
            case 0: {
                AppUiModel app = (AppUiModel)object;
                String id = (String)object2;
                Intrinsics.checkNotNull(app, "app");
                Intrinsics.checkNotNull(id, "id");
                // An id that is not a whole number is stored as setting 0.
                Integer parsed = StringsKt.toIntOrNull(id);
                int n2 = parsed != null ? parsed.intValue() : 0;
                activityStackSupervisor.setLaunchOtherAppSetting(Pkg.fromAppInfo(app.appInfo), n2);
                return object3;
            }
            // This is the reverse of variant 0. It returns the stored launch setting as text, and
            // the manager argument is not used.
            case 1: {
                ThanosManager manager = (ThanosManager)object;
                return String.valueOf(activityStackSupervisor.getLaunchOtherAppSetting((Pkg)object2));
            }
            // kind 2: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 3: built nowhere, out of the build (notes/unbuilt-cases)
            // Any other variant reports whether the package is locked. The first argument is cast
            // but never used.
            default: {
                ThanosManager manager = (ThanosManager)object;
                return activityStackSupervisor.isPackageLocked(((Pkg)object2).getPkgName());
            }
        }
    }
}
