/*
 * Recomposition callback that renders the held source again with the flags it captured.
 */
package app.ui.support;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class UpdateLambda extends LambdaBase implements Function2 {
    final AnimationSource source;
    final int changed;

    public UpdateLambda(AnimationSource source, int i) {
        super(2);
        this.source = source;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer Composer = (Composer) obj;
        ((Number) changed).intValue();
        // Uses the flags captured at construction with bit 0 forced on, rather than the integer
        // passed to invoke.
        source.render(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), Composer);
        return Unit.INSTANCE;
    }
}
