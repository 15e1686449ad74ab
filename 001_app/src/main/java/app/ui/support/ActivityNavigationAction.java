package app.ui.support;

import android.app.Activity;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

import github.tornaco.android.thanos.res.R$string;

import now.fortuitous.thanos.apps.PackageSetListActivity;
import now.fortuitous.thanos.start.BgRestrictSettingsActivity;
import now.fortuitous.thanos.start.StartRuleActivity;
import now.fortuitous.thanos.start.chart.ComposeStartChartActivity;

/**
 * Click action whose kind selects which screen opens from the app list activity. Every call
 * returns Unit.
 */
public final class ActivityNavigationAction implements Provider2 {
    public final int kind;
    public final Activity activity;

    public ActivityNavigationAction(Activity aioAppListActivity, int i) {
        this.kind = i;
        this.activity = aioAppListActivity;
    }

    @Override // app.ui.support.Provider2
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Activity aioAppListActivity = this.activity;
        switch (this.kind) {
            // kinds 0-6: their screens (issues of standby, task and privacy settings) are not in this build yet, out of the build (notes/unbuilt-cases)
            case 7:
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
                new ActivityLauncher(aioAppListActivity, () -> unit).launch(5);
                break;
        }
        return unit;
    }
}
