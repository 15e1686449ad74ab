/*
 * Stores provided values, a content function and changed flags so a later call with a Composer can
 * run the content inside CompositionLocalProvider with those values.
 */
package app.ui.support;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.Arrays;


public final class ProvidedValuesLambda extends LambdaBase implements Function2 {
    final ProvidedValue[] values;
    final Function2 content;
    /**
     * Flags captured at construction; only these, not the call's second argument, reach
     * updateChangedFlags.
     */
    final int changed;

    public ProvidedValuesLambda(ProvidedValue[] values, Function2 content, int changed) {
        super(2);
        this.values = values;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The second argument must be a Number, or the cast throws; its value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // Passes a copy of the values array. Bit 0 of changed is forced on before it goes through
        // updateChangedFlags.
        CompositionLocalKt.CompositionLocalProvider(Arrays.copyOf(values, values.length), content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
