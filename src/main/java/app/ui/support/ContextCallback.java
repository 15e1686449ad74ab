package app.ui.support;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;
import now.fortuitous.thanos.apps.AppDetailsActivity;

import java.util.LinkedHashMap;
import java.util.List;


/**
 * $r8$classId picks one of the actions on the captured context. The default returns a string, and
 * the rest return Unit.
 */
public final /* synthetic */ class ContextCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Context f$0;

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Context context = this.f$0;
        switch (i) {
            case 0: {
                String rule = (String) obj;
                int stable = ComponentsActivity.$stable;
                Intrinsics.checkNotNullParameter(rule, "it");
                // The string must be non-null.
                ThanosManager.from(context).getActivityManager().addStandbyRule(rule);
                // EffectHelper2.refresh(context): the follow-up step stands nowhere and its role is not
                // known (no caller builds this kind), so it is left out.
                return Unit.INSTANCE;
            }
            case 1: {
                ComponentName componentName = (ComponentName) obj;
                int stable = ComponentsActivity.$stable;
                // The single component is wrapped into a collection before being added to the
                // app-lock whitelist.
                ThanosManager.from(context).getActivityStackSupervisor().addAppLockWhiteListComponents(CollectionsKt.listOf(componentName));
                // EffectHelper2.refresh(context): the follow-up step stands nowhere and its role is not
                // known (no caller builds this kind), so it is left out.
                return Unit.INSTANCE;
            }
            // kind 2: library-internal, out of the build (notes/library-cases)
            case 3: {
                AppInfo appInfo = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo, "it");
                AppDetailsActivity.open(context, appInfo);
                return Unit.INSTANCE;
            }
            default: {
                Unit unit = (Unit) obj;
                // The Unit argument is ignored, and the localized title string is returned.
                String string = context.getString(R$string.pref_title_new_installed_apps_config);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        }
    }

    public /* synthetic */ ContextCallback(Context context, int classId) {
        this.$r8$classId = classId;
        this.f$0 = context;
    }
}
