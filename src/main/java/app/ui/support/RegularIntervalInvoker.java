package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import github.daldetor.thanos.android.module.profile.engine.NewRegularIntervalActivity;

public final class RegularIntervalInvoker implements Function2 {

    public final NewRegularIntervalActivity activity;
    public final ValueWritable rule;
    public final String name;
    public final int start;
    public final int end;
    public final int flags;

    public RegularIntervalInvoker(NewRegularIntervalActivity activity, ValueWritable rule, String name, int start, int end, int flags) {
        this.activity = activity;
        this.rule = rule;
        this.name = name;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Composer, else the cast throws ClassCastException; the
        // second argument is ignored.
        Composer modifier = (Composer) obj;
        int i1 = NewRegularIntervalActivity.ZERO;
        ValueWritable moveActionListener = this.rule;
        // flags | 1 sets the lowest bit before updateChangedFlags, e.g. flags 4 becomes 5, and flags 5
        // stays 5.
        this.activity.timeField(moveActionListener, this.name, this.start, this.end, modifier, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
