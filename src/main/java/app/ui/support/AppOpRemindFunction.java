/*
 * Adapts an AppOpsManager to a two-argument function whose behaviour depends on the variant fixed
 * at construction. Variants 0 and 1 take an app model and a Boolean, set that package's op-remind
 * flag and return Unit. Any other variant takes a Pkg as its second argument and returns whether
 * the remind flag is on for that package.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.ops.AppOpsManager;
import kotlin.jvm.internal.Intrinsics;


public final class AppOpRemindFunction implements Function2
{
    public final int variant;
    public final AppOpsManager opsManager;

    public AppOpRemindFunction(AppOpsManager appOpsManager, int variant) {
        this.variant = variant;
        this.opsManager = appOpsManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        AppOpsManager appOpsManager = this.opsManager;
        switch (variant) {
            case 0:
                AppUiModel appUiModel = (AppUiModel) obj;
                boolean enable = ((Boolean) obj2).booleanValue();
                // A null app fails this Kotlin null-check before its package name is read.
                Intrinsics.checkNotNullParameter(appUiModel, "app");
                appOpsManager.setPkgOpRemindEnable(appUiModel.appInfo.getPkgName(), enable);
                return unit;
            case 1:
                AppUiModel appUiModel2 = (AppUiModel) obj;
                boolean enable2 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(appUiModel2, "app");
                appOpsManager.setPkgOpRemindEnable(appUiModel2.appInfo.getPkgName(), enable2);
                return unit;
            default:
                ThanosManager thanosManager = (ThanosManager) obj;
                return Boolean.valueOf(appOpsManager.isPkgOpRemindEnable(((Pkg) obj2).getPkgName()));
        }
    }
}
