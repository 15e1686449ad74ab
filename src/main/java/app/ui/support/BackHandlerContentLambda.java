package app.ui.support;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures the arguments of one BackHandlerKt.BackHandler call so invoke can repeat it with the
 * same values.
 */
public final class BackHandlerContentLambda extends LambdaBase implements Function2 {
    final boolean enabled;
    final Provider2 onBack;
    final int changed;
    final int defaultBits;

    public BackHandlerContentLambda(boolean enabled, Provider2 onBack, int changed, int defaultBits) {
        super(2);
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed gets bit 0 set before updateChangedFlags, for example 4 becomes 5. The changedArg
        // passed to invoke is ignored.
        BackHandlerKt.BackHandler(this.enabled, this.onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
