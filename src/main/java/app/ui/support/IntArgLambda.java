package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda of the UiHelpers4 composables whose only argument is the changed mask: kind 20
 * runs ComposeSpinner again, kind 22 ComposeFooter, each with the mask it was first called with.
 */
public final class IntArgLambda extends Lambda implements Function2 {
    public final int changed;
    public final int kind;

    public IntArgLambda(int changed, int kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 20:
                UiHelpers4.ComposeSpinner(flags, (Composer) composer);
                break;
            default:
                UiHelpers4.ComposeFooter(flags, (Composer) composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
