/*
 * Carries out an activity's setup step when its context becomes available, picking the step by an
 * integer kind fixed at construction. Kind 0 wires up the AppCompat delegate: it installs the view
 * factory and hands the delegate its saved state. The other branches cast the stored activity to a
 * Hilt_ base. The first time only, they set that base's isInjected flag, then fetch and cast its
 * generated component. Because the flag is a field of the activity itself, two dispatchers holding
 * the same activity still pass through the guarded block only once between them.
 */
package app.ui.support;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import github.tornaco.android.thanox.module.notification.recorder.ui.stats.Hilt_StatsActivity;
import github.tornaco.android.thanox.module.notification.recorder.ui.stats.StatsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.Hilt_PatternSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.Hilt_PinSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.PatternSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.PinSettingsActivity;
import github.tornaco.thanos.android.module.profile.ConsoleActivity;
import github.tornaco.thanos.android.module.profile.Hilt_ConsoleActivity;
import github.tornaco.thanos.android.module.profile.Hilt_LogActivity;
import github.daldetor.thanos.android.module.profile.LogActivity;
import github.daldetor.thanos.android.module.profile.engine.DateTimeEngineActivity;
import github.tornaco.thanos.android.module.profile.engine.Hilt_DateTimeEngineActivity;
import github.tornaco.thanos.android.module.profile.engine.Hilt_NewRegularIntervalActivity;
import github.daldetor.thanos.android.module.profile.engine.NewRegularIntervalActivity;
import github.tornaco.thanos.android.module.profile.engine.danmu.DanmuUISettingsActivity;
import github.tornaco.thanos.android.module.profile.engine.danmu.Hilt_DanmuUISettingsActivity;
import github.tornaco.thanos.android.module.profile.example.Hilt_ProfileExampleActivity;
import github.tornaco.thanos.android.module.profile.example.ProfileExampleActivity;
import github.tornaco.thanos.android.module.profile.online.Hilt_OnlineProfileActivity;
import github.tornaco.thanos.android.module.profile.online.OnlineProfileActivity;
import github.tornaco.thanos.android.ops2.byapp.AppOpsListActivity;
import github.tornaco.thanos.android.ops2.byapp.Hilt_AppOpsListActivity;
import github.tornaco.thanos.android.ops2.byop.AppListActivity;
import github.tornaco.thanos.android.ops2.byop.Hilt_AppListActivity;
import github.tornaco.thanos.android.ops2.byop.Hilt_Ops2Activity;
import now.fortuitous.thanos.sf.Hilt_SFActivity;
import now.fortuitous.thanos.sf.SFActivity;
import github.tornaco.thanos.android.ops2.byop.Ops2Activity;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;
import github.tornaco.thanos.module.component.manager.redesign.Hilt_ComponentsActivity;

import androidx.appcompat.app.AppCompatDelegate;

import github.tornaco.android.thanos.support.subscribe.Hilt_SubscribeActivity;
import github.tornaco.android.thanos.support.subscribe.LVLCheckActivity;
import github.tornaco.android.thanos.support.subscribe.SubscribeActivity;

import daldetor.apps.thanox.subscribe.Hilt_LVLCheckActivity;

import now.fortuitous.thanos.launchother.AllowListActivity;
import now.fortuitous.thanos.launchother.Hilt_AllowListActivity;
import now.fortuitous.thanos.main.ChooserActivity;
import now.fortuitous.thanos.main.Hilt_ChooserActivity;
import now.fortuitous.thanos.main.Hilt_NavActivity;
import now.fortuitous.thanos.main.NavActivity;


/**
 * Binds one activity to one of many setup routines, chosen by kind. Each kind expects a specific
 * activity type: kind 0 takes any AppCompatActivity, kinds 1 to 28 take the Hilt_ base named in
 * their case, and every other value takes the SubscribeActivity base. A mismatched pair only fails
 * with ClassCastException on the first callback, not at construction. Kinds whose screen stands
 * nowhere and that no class constructs (4, 7, 12, 15, 21, 22, 24-27) are
 * out of the build (notes/unbuilt-cases/ActivityInjectionDispatcher.txt); such a kind does nothing.
 */
public final class ActivityInjectionDispatcher implements ActivityBinder {
    /**
     * Selects the branch that onContextAvailable runs; being final, it keeps one dispatcher on the
     * same setup step for its whole life.
     */
    public final int kind;
    /**
     * The object every branch acts on; branches other than kind 0 downcast it, so its runtime
     * class has to match the kind.
     */
    public final AppCompatActivity activity;

    /**
     * Both values are stored as given. A null activity makes every branch throw
     * NullPointerException on the first callback: kind 0 fails at getDelegate, and the others fail
     * at reading isInjected, because casting null succeeds.
     */
    public ActivityInjectionDispatcher(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each call runs exactly one branch. For kinds other than 0, a repeat call on the same
     * activity still does the Hilt_ cast and the flag test, but nothing more, because isInjected
     * is already true.
     */
    @Override // app.ui.support.ActivityBinder
    public final void onContextAvailable(ComponentActivity context) {
        switch (this.kind) {
            // Kind 0 has no once-only guard, so each call installs the factory again and calls
            // delegate.onCreate again.
            case 0:
                AppCompatDelegate delegate = this.activity.getDelegate();
                // AppCompat's inflater factory must be in place before views are inflated, which
                // is why it is installed ahead of delegate.onCreate.
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns the bundle saved under the
                // "androidx:appcompat" key and removes it. On a fresh start the delegate gets
                // null, and a second call for the same key also gets null.
                delegate.onCreate(this.activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                break;
            case 1:
                // Nothing is injected; only the casts and the null check on the component remain.
                Hilt_AllowListActivity hilt_AllowListActivity = (Hilt_AllowListActivity) this.activity;
                // The guard reads the activity's own flag; false means this activity object has
                // not yet been through the block.
                if (!hilt_AllowListActivity.isInjected) {
                    // The flag is set before the component is fetched, so if generatedComponent or
                    // either cast below throws, later calls skip the block and the step is not
                    // retried.
                    hilt_AllowListActivity.isInjected = true;
                    // The component is cast to AllowListComponent; a component of another type
                    // throws ClassCastException here, after the flag is already true.
                    AllowListComponent component = (AllowListComponent) hilt_AllowListActivity.generatedComponent();
                    // This cast checks the concrete AllowListActivity type, not just the Hilt_
                    // base, and it runs only on the first pass through the block.
                    AllowListActivity allowListActivity = (AllowListActivity) hilt_AllowListActivity;
                    // A null component throws NullPointerException here on the first call only;
                    // later calls never reach this line, so the failure does not show up again.
                    component.getClass();
                }
                break;
            // From kind 2 on, each case repeats kind 1's steps with its own three types: the Hilt_
            // base, the component interface and the concrete activity.
            case 2:
                // This Hilt_ cast sits outside the guard, so it is checked on every call, while
                // the AppListActivity cast inside is checked only on the first.
                Hilt_AppListActivity hilt_AppListActivity = (Hilt_AppListActivity) this.activity;
                if (!hilt_AppListActivity.isInjected) {
                    hilt_AppListActivity.isInjected = true;
                    AppListComponent component = (AppListComponent) hilt_AppListActivity.generatedComponent();
                    AppListActivity appListActivity = (AppListActivity) hilt_AppListActivity;
                    component.getClass();
                }
                break;
            // Kind 3 needs an AppOpsListActivity whose generated component implements
            // AppOpsListComponent; either mismatch throws ClassCastException on the first call.
            case 3:
                Hilt_AppOpsListActivity hilt_AppOpsListActivity = (Hilt_AppOpsListActivity) this.activity;
                if (!hilt_AppOpsListActivity.isInjected) {
                    hilt_AppOpsListActivity.isInjected = true;
                    AppOpsListComponent component = (AppOpsListComponent) hilt_AppOpsListActivity.generatedComponent();
                    AppOpsListActivity appOpsListActivity = (AppOpsListActivity) hilt_AppOpsListActivity;
                    component.getClass();
                }
                break;
            // kind 4: built nowhere, out of the build (notes/unbuilt-cases)
            case 5:
                // For kind 5, once isInjected is true, this cast and the flag test are the only
                // work left on each later call.
                Hilt_ChooserActivity hilt_ChooserActivity = (Hilt_ChooserActivity) this.activity;
                if (!hilt_ChooserActivity.isInjected) {
                    hilt_ChooserActivity.isInjected = true;
                    ChooserComponent component = (ChooserComponent) hilt_ChooserActivity.generatedComponent();
                    ChooserActivity chooserActivity = (ChooserActivity) hilt_ChooserActivity;
                    component.getClass();
                }
                break;
            // isInjected is read and written as a plain field with no locking, so the once-only
            // behaviour of kind 6 and its siblings holds for calls made on one thread.
            case 6:
                Hilt_ComponentsActivity hilt_ComponentsActivity = (Hilt_ComponentsActivity) this.activity;
                if (!hilt_ComponentsActivity.isInjected) {
                    hilt_ComponentsActivity.isInjected = true;
                    ComponentsComponent component = (ComponentsComponent) hilt_ComponentsActivity.generatedComponent();
                    ComponentsActivity componentsActivity = (ComponentsActivity) hilt_ComponentsActivity;
                    component.getClass();
                }
                break;
            // kind 7: built nowhere, out of the build (notes/unbuilt-cases)
            case 8:
                // Kind 8 expects a ConsoleActivity built on Hilt_ConsoleActivity, with
                // ConsoleComponent as its component type.
                Hilt_ConsoleActivity hilt_ConsoleActivity = (Hilt_ConsoleActivity) this.activity;
                if (!hilt_ConsoleActivity.isInjected) {
                    hilt_ConsoleActivity.isInjected = true;
                    ConsoleComponent component = (ConsoleComponent) hilt_ConsoleActivity.generatedComponent();
                    ConsoleActivity consoleActivity = (ConsoleActivity) hilt_ConsoleActivity;
                    component.getClass();
                }
                break;
            // Kind 9, like each Hilt_ branch, returns nothing to the caller; the only change the
            // branch itself makes is setting isInjected.
            case 9:
                Hilt_DanmuUISettingsActivity hilt_DanmuUISettingsActivity = (Hilt_DanmuUISettingsActivity) this.activity;
                if (!hilt_DanmuUISettingsActivity.isInjected) {
                    hilt_DanmuUISettingsActivity.isInjected = true;
                    DanmuUISettingsComponent component = (DanmuUISettingsComponent) hilt_DanmuUISettingsActivity.generatedComponent();
                    DanmuUISettingsActivity danmuUISettingsActivity = (DanmuUISettingsActivity) hilt_DanmuUISettingsActivity;
                    component.getClass();
                }
                break;
            // Kind 10 pairs DateTimeEngineActivity with DateTimeEngineComponent.
            case 10:
                Hilt_DateTimeEngineActivity hilt_DateTimeEngineActivity = (Hilt_DateTimeEngineActivity) this.activity;
                if (!hilt_DateTimeEngineActivity.isInjected) {
                    hilt_DateTimeEngineActivity.isInjected = true;
                    DateTimeEngineComponent component = (DateTimeEngineComponent) hilt_DateTimeEngineActivity.generatedComponent();
                    DateTimeEngineActivity dateTimeEngineActivity = (DateTimeEngineActivity) hilt_DateTimeEngineActivity;
                    component.getClass();
                }
                break;
            // Kind 11 expects an LVLCheckActivity that extends Hilt_LVLCheckActivity, with
            // LvlCheckComponent as its component.
            case 11:
                Hilt_LVLCheckActivity hilt_LVLCheckActivity = (Hilt_LVLCheckActivity) this.activity;
                if (!hilt_LVLCheckActivity.isInjected) {
                    hilt_LVLCheckActivity.isInjected = true;
                    LvlCheckComponent component = (LvlCheckComponent) hilt_LVLCheckActivity.generatedComponent();
                    LVLCheckActivity lvlCheckActivity = (LVLCheckActivity) hilt_LVLCheckActivity;
                    component.getClass();
                }
                break;
            // kind 12: built nowhere, out of the build (notes/unbuilt-cases)
            case 13:
                // Kind 13 takes a LogActivity whose component is a LogComponent.
                Hilt_LogActivity hilt_LogActivity = (Hilt_LogActivity) this.activity;
                if (!hilt_LogActivity.isInjected) {
                    hilt_LogActivity.isInjected = true;
                    LogComponent component = (LogComponent) hilt_LogActivity.generatedComponent();
                    LogActivity logActivity = (LogActivity) hilt_LogActivity;
                    component.getClass();
                }
                break;
            // Kind 14 takes a NavActivity; a call made after a successful first one costs only the
            // cast and the flag test.
            case 14:
                Hilt_NavActivity hilt_NavActivity = (Hilt_NavActivity) this.activity;
                if (!hilt_NavActivity.isInjected) {
                    hilt_NavActivity.isInjected = true;
                    NavComponent component = (NavComponent) hilt_NavActivity.generatedComponent();
                    NavActivity navActivity = (NavActivity) hilt_NavActivity;
                    component.getClass();
                }
                break;
            // kind 15: built nowhere, out of the build (notes/unbuilt-cases)
            case 16:
                // Kind 16 takes a NewRegularIntervalActivity and its NewRegularIntervalComponent.
                Hilt_NewRegularIntervalActivity hilt_NewRegularIntervalActivity = (Hilt_NewRegularIntervalActivity) this.activity;
                if (!hilt_NewRegularIntervalActivity.isInjected) {
                    hilt_NewRegularIntervalActivity.isInjected = true;
                    NewRegularIntervalComponent component = (NewRegularIntervalComponent) hilt_NewRegularIntervalActivity.generatedComponent();
                    NewRegularIntervalActivity newRegularIntervalActivity = (NewRegularIntervalActivity) hilt_NewRegularIntervalActivity;
                    component.getClass();
                }
                break;
            // Kind 17 takes an OnlineProfileActivity with an OnlineProfileComponent.
            case 17:
                Hilt_OnlineProfileActivity hilt_OnlineProfileActivity = (Hilt_OnlineProfileActivity) this.activity;
                if (!hilt_OnlineProfileActivity.isInjected) {
                    hilt_OnlineProfileActivity.isInjected = true;
                    OnlineProfileComponent component = (OnlineProfileComponent) hilt_OnlineProfileActivity.generatedComponent();
                    OnlineProfileActivity onlineProfileActivity = (OnlineProfileActivity) hilt_OnlineProfileActivity;
                    component.getClass();
                }
                break;
            // Kind 18 takes an Ops2Activity with an Ops2Component.
            case 18:
                Hilt_Ops2Activity hilt_Ops2Activity = (Hilt_Ops2Activity) this.activity;
                if (!hilt_Ops2Activity.isInjected) {
                    hilt_Ops2Activity.isInjected = true;
                    Ops2Component component = (Ops2Component) hilt_Ops2Activity.generatedComponent();
                    Ops2Activity ops2Activity = (Ops2Activity) hilt_Ops2Activity;
                    component.getClass();
                }
                break;
            // Kind 19 takes a PatternSettingsActivity with a PatternSettingsComponent.
            case 19:
                Hilt_PatternSettingsActivity hilt_PatternSettingsActivity = (Hilt_PatternSettingsActivity) this.activity;
                if (!hilt_PatternSettingsActivity.isInjected) {
                    hilt_PatternSettingsActivity.isInjected = true;
                    PatternSettingsComponent component = (PatternSettingsComponent) hilt_PatternSettingsActivity.generatedComponent();
                    PatternSettingsActivity patternSettingsActivity = (PatternSettingsActivity) hilt_PatternSettingsActivity;
                    component.getClass();
                }
                break;
            // Kind 20 takes a PinSettingsActivity with a PinSettingsComponent.
            case 20:
                Hilt_PinSettingsActivity hilt_PinSettingsActivity = (Hilt_PinSettingsActivity) this.activity;
                if (!hilt_PinSettingsActivity.isInjected) {
                    hilt_PinSettingsActivity.isInjected = true;
                    PinSettingsComponent component = (PinSettingsComponent) hilt_PinSettingsActivity.generatedComponent();
                    PinSettingsActivity pinSettingsActivity = (PinSettingsActivity) hilt_PinSettingsActivity;
                    component.getClass();
                }
                break;
            // kind 21: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 22: built nowhere, out of the build (notes/unbuilt-cases)
            case 23:
                // Kind 23 takes a ProfileExampleActivity with a ProfileExampleComponent.
                Hilt_ProfileExampleActivity hilt_ProfileExampleActivity = (Hilt_ProfileExampleActivity) this.activity;
                if (!hilt_ProfileExampleActivity.isInjected) {
                    hilt_ProfileExampleActivity.isInjected = true;
                    ProfileExampleComponent component = (ProfileExampleComponent) hilt_ProfileExampleActivity.generatedComponent();
                    ProfileExampleActivity profileExampleActivity = (ProfileExampleActivity) hilt_ProfileExampleActivity;
                    component.getClass();
                }
                break;
            // kind 24: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 25: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 26: built nowhere, out of the build (notes/unbuilt-cases)
            case 27:
                // Kind 27 takes an SFActivity with an SFComponent; kinds 24 to 26 have no case and
                // fall to default.
                Hilt_SFActivity hilt_SFActivity = (Hilt_SFActivity) this.activity;
                if (!hilt_SFActivity.isInjected) {
                    hilt_SFActivity.isInjected = true;
                    SFComponent component = (SFComponent) hilt_SFActivity.generatedComponent();
                    SFActivity sfActivity = (SFActivity) hilt_SFActivity;
                    component.getClass();
                }
                break;
            // Kind 28 is the highest value with a case of its own, taking a StatsActivity with a
            // StatsComponent.
            case 28:
                Hilt_StatsActivity hilt_StatsActivity = (Hilt_StatsActivity) this.activity;
                if (!hilt_StatsActivity.isInjected) {
                    hilt_StatsActivity.isInjected = true;
                    StatsComponent component = (StatsComponent) hilt_StatsActivity.generatedComponent();
                    StatsActivity statsActivity = (StatsActivity) hilt_StatsActivity;
                    component.getClass();
                }
                break;
            // Every kind without a case lands here: negatives, values above 28, and 4, 7, 12, 15,
            // 21, 22, 24, 25 and 26. With kind 4, for instance, the activity is cast to
            // Hilt_SubscribeActivity and throws ClassCastException unless it extends that base.
            default:
                Hilt_SubscribeActivity hilt_SubscribeActivity = (Hilt_SubscribeActivity) this.activity;
                // The same once-only guard as the numbered kinds, applied to this activity's own
                // flag.
                if (!hilt_SubscribeActivity.isInjected) {
                    hilt_SubscribeActivity.isInjected = true;
                    SubscribeComponent component = (SubscribeComponent) hilt_SubscribeActivity.generatedComponent();
                    // The activity must also be a SubscribeActivity, with a component that
                    // implements SubscribeComponent, or the first call throws.
                    SubscribeActivity subscribeActivity = (SubscribeActivity) hilt_SubscribeActivity;
                    component.getClass();
                }
                break;
        }
    }
}
