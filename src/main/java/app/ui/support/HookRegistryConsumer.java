/*
 * Adapts a java.util.function.Consumer to one of many registry entry points chosen by an integer
 * fixed at construction, so a single class can stand in for each separate callback. accept casts
 * its argument to ThanoxHookParam and passes it to the selected static method. Two registry names
 * exist in two packages each, and the case chosen decides which package's class runs.
 */
package app.ui.support;

import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.hooks.AMSBasicRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.AMSStartProcessLockedRegistryO;
import github.tornaco.android.thanos.services.xposed.hooks.AMSStartProcessLockedRegistryP;
import github.tornaco.android.thanos.services.xposed.hooks.AppWidgetRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.BackNavRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.ClipboardServiceRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.permission.ContextImplPermissionRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.privacy.AdjustWindowBrightnessRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.push.ActivityIntentResolverRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.q.accessibility.AbstractAccessibilityServiceConnectionRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.q.core.AMSGetProviderImplRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.q.core.AMSRemoveLruProcessRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.q.core.AMSStartProcessLockedRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.task.AMSRemoveTaskRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.task.CreateRecentTaskInfoRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.workaround.ActiveServicesBindingFixRegistry;
import github.tornaco.android.thanos.services.xposed.hooks.workaround.ActiveServicesRegistry;

import java.util.function.Consumer;

public final class HookRegistryConsumer implements Consumer {
    // Selects which registry hook this shared consumer installs.
    public final int variant;

    /**
     * The variant is read only by accept, and no range check happens here: any int is accepted and
     * later either matched or sent to the default branch.
     */
    public HookRegistryConsumer(int variant) {
        this.variant = variant;
    }

    @Override
    public final void accept(Object param) {
        // Variants 0 through 28 each map to one call, and every other value, negative or above 28,
        // reaches the default. A param that is not a ThanoxHookParam fails the cast with a
        // ClassCastException before any registry runs.
        switch(this.variant) {
            case 0:
                // Variants 0 to 6 all go to AMSBasicRegistry, each to the install method with the
                // same digit.
                AMSBasicRegistry.install0((ThanoxHookParam)param);
                break;
            case 1:
                AMSBasicRegistry.install1((ThanoxHookParam)param);
                break;
            case 2:
                AMSBasicRegistry.install2((ThanoxHookParam)param);
                break;
            case 3:
                AMSBasicRegistry.install3((ThanoxHookParam)param);
                break;
            case 4:
                AMSBasicRegistry.install4((ThanoxHookParam)param);
                break;
            case 5:
                AMSBasicRegistry.install5((ThanoxHookParam)param);
                break;
            case 6:
                AMSBasicRegistry.install6((ThanoxHookParam)param);
                break;
            case 7:
                // The imported AMSGetProviderImplRegistry from the q.core package is used here,
                // while case 8 names the class in the hooks package in full, so these two cases
                // reach different classes.
                AMSGetProviderImplRegistry.filterContentProvider((ThanoxHookParam)param);
                break;
            case 8:
                github.tornaco.android.thanos.services.xposed.hooks.AMSGetProviderImplRegistry.install((ThanoxHookParam)param);
                break;
            case 9:
                // As with cases 7 and 8, case 9 uses the imported q.core class and case 10 the
                // hooks package class of the same name.
                AMSRemoveLruProcessRegistry.install((ThanoxHookParam)param);
                break;
            case 10:
                github.tornaco.android.thanos.services.xposed.hooks.AMSRemoveLruProcessRegistry.install((ThanoxHookParam)param);
                break;
            case 11:
                AMSRemoveTaskRegistry.install0((ThanoxHookParam)param);
                break;
            case 12:
                AMSRemoveTaskRegistry.install1((ThanoxHookParam)param);
                break;
            case 13:
                // Cases 13 and 14 use the q.core AMSStartProcessLockedRegistry, while 15 and 16
                // use the separate classes with O and P suffixes.
                AMSStartProcessLockedRegistry.install0((ThanoxHookParam)param);
                break;
            case 14:
                AMSStartProcessLockedRegistry.install1((ThanoxHookParam)param);
                break;
            case 15:
                AMSStartProcessLockedRegistryO.install((ThanoxHookParam)param);
                break;
            case 16:
                AMSStartProcessLockedRegistryP.install((ThanoxHookParam)param);
                break;
            case 17:
                AbstractAccessibilityServiceConnectionRegistry.install((ThanoxHookParam)param);
                break;
            case 18:
                ActiveServicesBindingFixRegistry.install((ThanoxHookParam)param);
                break;
            case 19:
                ActiveServicesRegistry.install0((ThanoxHookParam)param);
                break;
            case 20:
                ActiveServicesRegistry.install1((ThanoxHookParam)param);
                break;
            case 21:
                ActivityIntentResolverRegistry.install((ThanoxHookParam)param);
                break;
            case 22:
                AdjustWindowBrightnessRegistry.install0((ThanoxHookParam)param);
                break;
            case 23:
                AdjustWindowBrightnessRegistry.install1((ThanoxHookParam)param);
                break;
            case 24:
                AppWidgetRegistry.install((ThanoxHookParam)param);
                break;
            case 25:
                BackNavRegistry.install0((ThanoxHookParam)param);
                break;
            case 26:
                BackNavRegistry.install1((ThanoxHookParam)param);
                break;
            case 27:
                ClipboardServiceRegistry.install((ThanoxHookParam)param);
                break;
            case 28:
                ContextImplPermissionRegistry.install((ThanoxHookParam)param);
                break;
            // Any variant not listed above, including 29, lands here and calls
            // CreateRecentTaskInfoRegistry.install.
            default:
                CreateRecentTaskInfoRegistry.install((ThanoxHookParam)param);
        }

    }
}
