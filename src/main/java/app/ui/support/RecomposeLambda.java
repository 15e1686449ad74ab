/*
 * Two-argument callback that re-invokes a captured composable lambda with its captured modifier
 * and click arguments on the composer it receives, ignoring its own integer argument.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RecomposeLambda extends LambdaBase implements Function2 {
    final int $changed;
    final ComposableLambda $content;
    final Object $modifier;
    final Object $onClick;

    public RecomposeLambda(ComposableLambda content, Object modifier, Object onClick, int changed) {
        super(2);
        this.$content = content;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        Object modifier = this.$modifier;
        Object onClick = this.$onClick;

        // The captured flags go through updateChangedFlags, and OR with 1 sets bit 0, which
        // Compose uses to force the call to run rather than skip.
        this.$content.invoke(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed) | 1);

        return Unit.INSTANCE;
    }
}
