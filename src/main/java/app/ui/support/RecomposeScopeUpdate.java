package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RecomposeScopeUpdate extends LambdaBase implements Function2 {
    final Object arg;
    final int changed;
    final Function3 owner;

    public RecomposeScopeUpdate(Function3 composableContent, Object obj, int i) {
        super(2);
        this.owner = composableContent;
        this.arg = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an Composer and the second a Number, or a
        // ClassCastException is thrown.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask passes through updateChangedFlags, and bit 0 is forced on before
        // re-invoking the owner.
        this.owner.invoke(this.arg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
        return Unit.INSTANCE;
    }
}
