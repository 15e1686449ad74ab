/*
 * Keeps a package in or out of the Xposed module scope based on ThanosManager settings, doing
 * nothing while the static service is unset. The package needs scope if its dialogs are
 * force-cancelable (and that feature exists) or if it has a selected privacy fields profile. In
 * that case, scope is requested only when getScope does not already list it, and
 * ScopeRequestCallback receives the outcome.
 */
package app.ui.support;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.Pkg;

import io.github.libxposed.service.XposedService;

public abstract class XposedScopeHelper {
    public static XposedService service;

    public static void updateScope(Context context, Pkg pkg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        XposedService service = XposedScopeHelper.service;
        if (service == null) {
            return;
        }
        ThanosManager manager = ThanosManager.from(context);
        boolean isForceCancelable = manager.hasFeature("thanox.feature.dialog.force.cancelable") && manager.getWindowManager().isDialogForceCancelable(pkg.getPkgName());
        boolean hasPrivacyProfile = manager.getPrivacyManager().getSelectedFieldsProfileForPackage(pkg.getPkgName(), -1) != null;
        if (isForceCancelable || hasPrivacyProfile) {
            if (!service.getScope().contains(pkg.getPkgName())) {
                AppLogger.logInfo("XposedScope requestScope: " + pkg);
                service.requestScope(CollectionsKt.listOf(pkg.getPkgName()), new ScopeRequestCallback());
                return;
            }
            AppLogger.logInfo("XposedScope already scoped: " + pkg);
            return;
        }
        // Removal is requested whenever neither condition holds, even if the package was never in
        // scope.
        AppLogger.logInfo("XposedScope removeScope: " + pkg);
        service.removeScope(CollectionsKt.listOf(pkg.getPkgName()));
    }
}
