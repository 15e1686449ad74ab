/*
 * Function2 adapter that renders ExpandableSection with the two booleans and the composable
 * content captured at construction, using the Composer given as the first argument. The second
 * argument is cast to Integer and otherwise unused, and the constructor's trailing int is never
 * stored.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FlagStateInvoker implements Function2 {
    public final ComposableLambda state;
    public final boolean showIcon;
    public final boolean showTitle;

    public FlagStateInvoker(boolean showTitle, boolean showIcon, ComposableLambda content, int i) {
        this.showTitle = showTitle;
        this.showIcon = showIcon;
        this.state = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed mask is the fixed value 385 passed through updateChangedFlags, not a value
        // captured from the caller.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        ComposableLambda content = this.state;
        MenuComposables.ExpandableSection(this.showTitle, this.showIcon, (kotlin.jvm.functions.Function2) content, composer, changed);
        return Unit.INSTANCE;
    }
}
