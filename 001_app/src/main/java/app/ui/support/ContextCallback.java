package app.ui.support;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

import java.util.LinkedHashMap;
import java.util.List;

import now.fortuitous.thanos.apps.AppDetailsActivity;

/**
 * $r8$classId picks one of five actions on the captured context. Case 2 returns a controller, the
 * default returns a string, and the rest return Unit.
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
                String str = (String) obj;
                int stable = ComponentsActivity.$stable;
                Intrinsics.checkNotNullParameter(str, "it");
                // The string must be non-null. The rule is added before the refresh so the refresh
                // sees it.
                ThanosManager.from(context).getActivityManager().addStandbyRule(str);
                EffectHelper2.refresh(context);
                return Unit.INSTANCE;
            }
            case 1: {
                ComponentName componentName = (ComponentName) obj;
                int stable = ComponentsActivity.$stable;
                // The single component is wrapped into a collection before being added to the
                // app-lock whitelist, then the context is refreshed.
                ThanosManager.from(context).getActivityStackSupervisor().addAppLockWhiteListComponents(Collections2.wrap(componentName));
                EffectHelper2.refresh(context);
                return Unit.INSTANCE;
            }
            case 2: {
                Bundle bundle = (Bundle) obj;
                // A fresh controller is built each call. A null bundle returns it without any
                // restore.
                NavController buildDefaultLoader = ComposeUtils.buildDefaultLoader(context);
                if (bundle != null) {
                    // The class loader is set before any read so saved parcelables resolve with
                    // the controller's loader.
                    bundle.setClassLoader(buildDefaultLoader.context.getClassLoader());
                }
                NavigatorState navState = buildDefaultLoader.navigatorState;
                navState.getClass();
                if (bundle != null) {
                    // Missing keys leave navigatorState and backStack null rather than empty.
                    navState.navigatorState = bundle.containsKey("android-support-nav:controller:navigatorState") ? Launcher.getNavigatorState(bundle, "android-support-nav:controller:navigatorState") : null;
                    navState.backStack = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) Launcher.getBackStackList(bundle, "android-support-nav:controller:backStack").toArray(new Bundle[0]) : null;
                    LinkedHashMap map = navState.backStackMap;
                    // The map is cleared before restoring, so earlier contents never survive, even
                    // when the bundle holds no saved states.
                    map.clear();
                    int index = 0;
                    // Restoring ids needs both keys present. A key that is present but reads as
                    // null throws.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray != null) {
                            List<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (stringArrayList != null) {
                                for (int destId : intArray) {
                                    // Destination ids and back-stack ids are paired by position,
                                    // and an empty string is stored as null. For example, ids [3,
                                    // 5] with ["a", ""] give 3→"a" and 5→null.
                                    int nextIndex = index + 1;
                                    Integer destKey = Integer.valueOf(destId);
                                    navState.backStackDestIds.put(destKey,
                                            !Intrinsics.areEqual(stringArrayList.get(index), "") ? stringArrayList.get(index) : null);
                                    index = nextIndex;
                                }
                            } else {
                                PermissionHelper.throwMissingSavedState("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                        } else {
                            PermissionHelper.throwMissingSavedState("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        List<String> stringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (stringArrayList2 == null) {
                            PermissionHelper.throwMissingSavedState("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String next : stringArrayList2) {
                            // Each saved id has its own entry under the prefix plus the id, e.g.
                            // "android-support-nav:controller:backStackStates:x". Ids without an
                            // entry are skipped.
                            StringBuilder sb = new StringBuilder();
                            sb.append("android-support-nav:controller:backStackStates:");
                            sb.append(next);
                            String key = sb.toString();
                            Intrinsics.checkNotNullParameter(key, "key");
                            if (bundle.containsKey(key)) {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("android-support-nav:controller:backStackStates:");
                                sb2.append(next);
                                List<Bundle> backStackList = Launcher.getBackStackList(bundle, sb2.toString());
                                ArrayDeque arrayDeque = new ArrayDeque(backStackList.size());
                                // addLast keeps the entries in saved order.
                                for (Bundle entryBundle : backStackList) {
                                    arrayDeque.addLast(new NavBackStackEntryState(entryBundle));
                                }
                                map.put(next, arrayDeque);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean z = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean bool;
                    // A missing key reads as false with one default and true with the other
                    if (!z && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        bool = null;
                    } else {
                        bool = Boolean.valueOf(z);
                    }
                    // Net effect: a missing key and a stored false both give false.
                    buildDefaultLoader.deepLinkHandled = bool != null ? bool.booleanValue() : false;
                }
                return buildDefaultLoader;
            }
            case 3: {
                AppInfo appInfo = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo, "it");
                AppDetailsActivity.launch(context, appInfo);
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

    public /* synthetic */ ContextCallback(Context context, int i) {
        this.$r8$classId = i;
        this.f$0 = context;
    }
}
