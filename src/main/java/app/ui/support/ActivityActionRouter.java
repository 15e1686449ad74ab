/*
 * Acts as a one-argument callback tied to an activity, where `kind` picks the action run on an
 * `Event3` argument. Kinds 0 and 2 launch an `ActivityLauncher` for the event's id. Kind 1 and
 * every other value add a feature shortcut for the event. Each path returns `Unit.INSTANCE`.
 */
package app.ui.support;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

public final class ActivityActionRouter implements Function1 {
    public final int kind;
    public final AppCompatActivity activity;

    public ActivityActionRouter(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = kind;
        // The cast runs before the switch, so an argument that is not an `Event3` fails the same
        // way for every kind.
        final Event3 it = (Event3) p0;
        // Kinds 0 and 2 run the same steps, as do 1 and default; for example, kind 7 adds a
        // shortcut.
        switch (i) {
            case 0:
                {
                    ParamChecks.checkParameter(it, "it");
                    // A new launcher is built on each call, so no launcher state carries over
                    // between invocations.
                    DefaultValueFactory action = new DefaultValueFactory(22);
                    new ActivityLauncher(this.activity, action).launch(it.id);
                    return Unit.INSTANCE;
                }
            case 1:
                ParamChecks.checkParameter(it, "it");
                ComposeUtils3.addFeatureShortcut(this.activity, it);
                return Unit.INSTANCE;
            case 2:
                {
                    ParamChecks.checkParameter(it, "it");
                    DefaultValueFactory action2 = new DefaultValueFactory(22);
                    new ActivityLauncher(this.activity, action2).launch(it.id);
                    return Unit.INSTANCE;
                }
            default:
                ParamChecks.checkParameter(it, "it");
                ComposeUtils3.addFeatureShortcut(this.activity, it);
                return Unit.INSTANCE;
        }
    }
}
