/*
 * Two-argument callback that re-runs DefaultSpec.provide with the captured provided value and
 * content on the Composer it receives, then returns Unit.
 */
package app.ui.support;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda5 extends LambdaBase implements Function2 {

    final Function2 content;
    final int $changed;
    final ProvidedValue value;

    public ContentLambda5(ProvidedValue providedValue, Function2 function, int changed) {
        super(2);
        this.value = providedValue;
        this.content = function;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object obj2) {
        Composer composer = (Composer) p1;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags, and the result goes through Compose's
        // updateChangedFlags before it reaches provide; the int argument is read but not used for
        // this.
        DefaultSpec.provide(this.value, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
