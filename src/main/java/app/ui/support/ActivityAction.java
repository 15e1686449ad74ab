package app.ui.support;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's cancel action: finishes its activity (ComposeContentLambda3 case 24 builds kind 28 for
 * the process manager's cancel button, as FinishActivityAction does for SFActivity).
 */
public final class ActivityAction implements Function0 {
    public final Activity activity;
    public final int kind;

    public ActivityAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
