/*
 * Adapter that Compose calls with a Composer to re-run Dispatcher4.dispatch using five arguments
 * captured at construction. The boxed invoke unboxes the Integer, forwards the call and returns
 * Unit.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionInvoker3 implements Function2<Composer, Integer, Unit> {
    public final String $behavior;
    public final int $changed;
    public final Modifier $supportingText;
    public final int $value;
    public final int $$dirty;

    /**
     * The int arguments map in this order: i to $value, i2 to $$dirty, i3 to $changed.
     */
    public ActionInvoker3(String str, Modifier modifier2, int i, int i2, int i3) {
        this.$behavior = str;
        this.$supportingText = modifier2;
        this.$value = i;
        this.$$dirty = i2;
        this.$changed = i3;
    }

    @Override // app.ui.support.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The dirty flags get their lowest bit set and go through updateChangedFlags as the fifth
        // argument. $changed passes unchanged as the sixth, and the incoming int is ignored.
        Dispatcher4.dispatch(this.$behavior, this.$supportingText, this.$value, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$changed);
    }
}
