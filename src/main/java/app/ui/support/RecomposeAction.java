/*
 * Two-argument function object that re-runs stored composable content. invoke casts the stored
 * content to Function5 and calls it with the three captured arguments, the composer it receives
 * and updated change flags. The second argument is unboxed to an int and discarded, so a
 * non-Number there throws. invoke always returns Unit.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RecomposeAction extends Lambda implements
        Function2 {
    final int $changed;
    final Function3 $content;
    final Object $p1;
    final Object $p2;
    final Object $p3;

    public RecomposeAction(int $changed, Object $p1, Object $p2, Object $p3, Function3 $content) {
        super(2);
        this.$content = $content;
        this.$p1 = $p1;
        this.$p2 = $p2;
        this.$p3 = $p3;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object obj2) {
        Composer composer = (Composer) $composer;
        ((Number) obj2).intValue();
        // Re-runs the content with the three captured arguments. The stored change flags pass
        // through updateChangedFlags and then get bit 0 forced on.
        ((Function5) this.$content).invoke(this.$p1, this.$p2, this.$p3, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed) | 1);
        return Unit.INSTANCE;
    }
}
