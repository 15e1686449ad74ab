/*
 * Runs one of two actions for the start-chart activity, chosen by kind. Kind 0 finishes the
 * activity; any other value opens DetailedStartRecordsActivity through ActivityNavigator. Both
 * branches return Unit.
 */
package app.ui.support;

import android.os.Bundle;

import now.fortuitous.thanos.start.DetailedStartRecordsActivity;
import now.fortuitous.thanos.start.chart.ComposeStartChartActivity;

/**
 * Actions of {@link ComposeStartChartActivity}: kind 0 closes the activity, any other kind
 * opens {@link DetailedStartRecordsActivity} without a package.
 */
public final class StartChartLaunchAction implements Provider2 {
    public final ComposeStartChartActivity activity;
    public final int kind;

    public StartChartLaunchAction(ComposeStartChartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ComposeStartChartActivity act = this.activity;
        switch (this.kind) {
            case 0:
                int i = ComposeStartChartActivity.stableFlag;
                act.finish();
                break;
            default:
                int i2 = ComposeStartChartActivity.stableFlag;
                int i3 = DetailedStartRecordsActivity.stableFlag;
                Bundle bundle = new Bundle();
                // The "pkg" key is present but holds null, so the launched screen receives no
                // package name.
                bundle.putString("pkg", null);
                // The chart activity serves as the launch source and stays open.
                ActivityNavigator.launch(act, DetailedStartRecordsActivity.class, bundle);
                break;
        }
        return unit;
    }
}
