package app.ui.support;

import androidx.activity.ComponentActivity;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;
import github.tornaco.practice.honeycomb.locker.ui.setup.Hilt_WhiteListComponentViewerActivity;
import github.tornaco.practice.honeycomb.locker.ui.setup.WhiteListComponentViewerActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.Hilt_TimeSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.TimeSettingsActivity;

import now.fortuitous.thanos.power.wakelock.Hilt_WakeLockBlockerActivity;
import now.fortuitous.thanos.power.wakelock.WakeLockBlockerActivity;

import daldetor.apps.thanox.Hilt_ThanosShizukuMainActivity;
import daldetor.apps.thanox.ThanosShizukuMainActivity;

/**
 * Runs one-time injection for one of four activity types, chosen by kind.
 */
public final class ActivityInjector implements ActivityBinder {
    public final int kind;
    public final ComposeThemeActivity activity;

    public ActivityInjector(ComposeThemeActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(ComponentActivity componentActivity) {
        // kind must match the concrete class of activity, or the cast throws ClassCastException.
        // Any kind other than 0, 1 or 2 selects the whitelist viewer.
        switch (this.kind) {
            case 0: {
                Hilt_ThanosShizukuMainActivity hiltActivity = (Hilt_ThanosShizukuMainActivity) this.activity;
                // The flag is set before the component is fetched, so repeated context callbacks
                // become no-ops.
                if (!hiltActivity.isInjected) {
                    hiltActivity.isInjected = true;
                    ShizukuMainComponent component = (ShizukuMainComponent) hiltActivity.getComponentManager();
                    ThanosShizukuMainActivity concreteActivity = (ThanosShizukuMainActivity) hiltActivity;
                    component.getClass();
                    return;
                }
                return;
            }
            case 1: {
                Hilt_TimeSettingsActivity hiltActivity = (Hilt_TimeSettingsActivity) this.activity;
                if (!hiltActivity.isInjected) {
                    hiltActivity.isInjected = true;
                    TimeSettingsComponent component = (TimeSettingsComponent) hiltActivity.getComponentManager();
                    TimeSettingsActivity concreteActivity = (TimeSettingsActivity) hiltActivity;
                    component.getClass();
                    return;
                }
                return;
            }
            case 2: {
                Hilt_WakeLockBlockerActivity hiltActivity = (Hilt_WakeLockBlockerActivity) this.activity;
                if (!hiltActivity.isInjected) {
                    hiltActivity.isInjected = true;
                    WakeLockBlockerComponent component = (WakeLockBlockerComponent) hiltActivity.getComponentManager();
                    WakeLockBlockerActivity concreteActivity = (WakeLockBlockerActivity) hiltActivity;
                    component.getClass();
                    return;
                }
                return;
            }
            default: {
                Hilt_WhiteListComponentViewerActivity hiltActivity = (Hilt_WhiteListComponentViewerActivity) this.activity;
                if (!hiltActivity.isInjected) {
                    hiltActivity.isInjected = true;
                    WhiteListComponent component = (WhiteListComponent) hiltActivity.getComponentManager();
                    WhiteListComponentViewerActivity concreteActivity = (WhiteListComponentViewerActivity) hiltActivity;
                    component.getClass();
                    return;
                }
                return;
            }
        }
    }
}
