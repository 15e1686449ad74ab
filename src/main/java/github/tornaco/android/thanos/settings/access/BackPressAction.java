/*
 * A Kotlin no-argument callback that closes the record viewer it was given; invoke returns
 * Unit.INSTANCE because Function0<Unit> must return a value.
 */
package github.tornaco.android.thanos.settings.access;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The viewer's back action (its top bar's back arrow): closes the activity. */
public final class BackPressAction implements Function0<Unit> {
    public final SettingsAccessRecordViewerActivity activity;

    public BackPressAction(SettingsAccessRecordViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
