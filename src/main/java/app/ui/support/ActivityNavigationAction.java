/*
 * Turns a click into navigation. The activity and an integer kind are fixed when the action is
 * built, and each invoke call maps the kind to one screen started from that activity. Most kinds
 * call ActivityNavigator directly. Kinds 5, 7 and 8 read the license state on each call, so a
 * status change between clicks takes effect on the next click without rebuilding the action.
 * Because both fields are final, repeated calls on one instance behave the same way apart from
 * that license read.
 */
package app.ui.support;

import android.app.Activity;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

import github.tornaco.android.thanos.res.R$string;

import now.fortuitous.thanos.apps.PackageSetListActivity;
import now.fortuitous.thanos.launchother.LaunchOtherAppRuleActivity;
import now.fortuitous.thanos.power.SmartStandbySettingsActivity;
import now.fortuitous.thanos.power.StandByRuleActivity;
import now.fortuitous.thanos.privacy.CheatRecordViewerActivity;
import now.fortuitous.thanos.privacy.FieldsTemplateListActivity;
import now.fortuitous.thanos.task.CleanTaskRemovalSettingsActivity;
import now.fortuitous.thanos.task.RecentTaskBlurSettingsActivity;
import now.fortuitous.thanos.start.BgRestrictSettingsActivity;
import now.fortuitous.thanos.start.StartRuleActivity;
import now.fortuitous.thanos.start.chart.ComposeStartChartActivity;

/**
 * Click action whose kind selects which screen opens from the app list activity. Every call
 * returns Unit.
 */
public final class ActivityNavigationAction implements Provider2 {
    /**
     * Values 0 to 11 each pick a branch. Any other value, including a negative one, reaches the
     * default branch rather than failing.
     */
    public final int kind;
    /**
     * Serves both as the Context for starting screens and as the owner of the donation dialogs, so
     * it must still be alive when invoke runs.
     */
    public final Activity activity;

    /**
     * The activity comes first and the kind second, the same order ActivityClickAction is built
     * with later in this method.
     */
    public ActivityNavigationAction(Activity aioAppListActivity, int kind) {
        this.kind = kind;
        this.activity = aioAppListActivity;
    }

    @Override // app.ui.support.Provider2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity aioAppListActivity = this.activity;
        // Every branch ends in break, and no branch falls through into the next. For example, kind
        // 6 opens only RecentTaskBlurSettingsActivity.
        switch (this.kind) {
            case 0:
                // This check throws if the activity is null, before any Intent is built.
                Intrinsics.checkNotNullParameter(aioAppListActivity, "context");
                // Only kind 0 builds the Intent directly instead of going through
                // ActivityNavigator.
                aioAppListActivity.startActivity(new Intent(aioAppListActivity, (Class<?>) LaunchOtherAppRuleActivity.class));
                break;
            case 1:
                int i3 = StandByRuleActivity.$stable;
                // Kind 1 opens StandByRuleActivity with no extras. Kinds 2, 3, 6 and 9 follow the
                // same pattern, each with its own target.
                ActivityNavigator.startActivity(aioAppListActivity, StandByRuleActivity.class);
                break;
            case 2:
                int i5 = SmartStandbySettingsActivity.$stable;
                ActivityNavigator.startActivity(aioAppListActivity, SmartStandbySettingsActivity.class);
                break;
            case 3:
                ActivityNavigator.startActivity(aioAppListActivity, CleanTaskRemovalSettingsActivity.class);
                break;
            case 4:
                int i8 = FieldsTemplateListActivity.$stable;
                // Only this target is started for a result. The 10086 passed here must match
                // wherever that result is handled.
                ActivityNavigator.startActivityForResult(aioAppListActivity, FieldsTemplateListActivity.class, 10086, null);
                break;
            case 5:
                // Kinds 5, 7 and 8 depend on the donated flag. Without it, a dialog offers a
                // donate button instead of opening the screen.
                if (!((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated) {
                    Intrinsics.checkNotNullParameter(aioAppListActivity, "activity");
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(aioAppListActivity);
                    alertDialogBuilder.setTitle(R$string.module_donate_donated_available);
                    alertDialogBuilder.setMessage(R$string.module_donate_donated_available_message);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    // All three donation dialogs use ActivityClickAction with 2, so change them
                    // together.
                    alertDialogBuilder.setPositiveButton(R$string.module_donate_title, new ActivityClickAction(aioAppListActivity, 2));
                    // After the dialog is shown, the branch breaks out of the switch and the
                    // target screen is not opened here. Choosing the donate button starts a
                    // separate action, and this code never reopens the original target afterwards.
                    alertDialogBuilder.create().show();
                    break;
                } else {
                    int i10 = CheatRecordViewerActivity.$stable;
                    ActivityNavigator.startActivity(aioAppListActivity, CheatRecordViewerActivity.class);
                    break;
                }
            case 6:
                ActivityNavigator.startActivity(aioAppListActivity, RecentTaskBlurSettingsActivity.class);
                break;
            case 7:
                // This is the same check and dialog as kind 5. Only the screen opened when
                // activated differs, here the start chart.
                if (!((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated) {
                    Intrinsics.checkNotNullParameter(aioAppListActivity, "activity");
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(aioAppListActivity);
                    alertDialogBuilder2.setTitle(R$string.module_donate_donated_available);
                    alertDialogBuilder2.setMessage(R$string.module_donate_donated_available_message);
                    alertDialogBuilder2.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder2.setPositiveButton(R$string.module_donate_title, new ActivityClickAction(aioAppListActivity, 2));
                    alertDialogBuilder2.create().show();
                    break;
                } else {
                    ActivityNavigator.startActivity(aioAppListActivity, ComposeStartChartActivity.class);
                    break;
                }
            case 8:
                // This is the same gate again, guarding the start rule screen.
                if (!((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated) {
                    Intrinsics.checkNotNullParameter(aioAppListActivity, "activity");
                    AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(aioAppListActivity);
                    alertDialogBuilder3.setTitle(R$string.module_donate_donated_available);
                    alertDialogBuilder3.setMessage(R$string.module_donate_donated_available_message);
                    alertDialogBuilder3.setNegativeButton(android.R.string.cancel, null);
                    alertDialogBuilder3.setPositiveButton(R$string.module_donate_title, new ActivityClickAction(aioAppListActivity, 2));
                    alertDialogBuilder3.create().show();
                    break;
                } else {
                    int i14 = StartRuleActivity.$stable;
                    ActivityNavigator.startActivity(aioAppListActivity, StartRuleActivity.class);
                    break;
                }
            case 9:
                int i16 = BgRestrictSettingsActivity.$stable;
                ActivityNavigator.startActivity(aioAppListActivity, BgRestrictSettingsActivity.class);
                break;
            // Kinds 10 and 11 open the same package set screen.
            case 10:
                int i18 = PackageSetListActivity.$stable;
                ActivityNavigator.startActivity(aioAppListActivity, PackageSetListActivity.class);
                break;
            case 11:
                int i20 = PackageSetListActivity.$stable;
                ActivityNavigator.startActivity(aioAppListActivity, PackageSetListActivity.class);
                break;
            // Any kind outside 0..11 opens the prebuilt feature 5 (ActivityLauncher is the
            // feature starter).
            default:
                // The callback handed to ActivityLauncher only returns the shared Unit, so it
                // starts nothing when it runs.
                new ActivityLauncher(aioAppListActivity, () -> unit).launch(5);
                break;
        }
        // The same Unit comes back from every branch, including the dialog branches. It returns
        // before the user picks a button, so callers cannot tell from the return value whether a
        // screen opened.
        return unit;
    }
}
