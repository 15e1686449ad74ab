/*
 * Stores a modifier, a content function and two ints so that BuildersKt.renderContent can be
 * called again later with the same arguments. The call happens through a two-argument function
 * whose first argument is the Composer.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentLambda9 extends LambdaBase implements Function2 {
    final Function2 content;

    final int changed;

    final int defaultValue;

    final Modifier modifier;

    public ContentLambda9(Modifier modifier2, Function2 function2, int i, int i2) {
        super(2);
        this.modifier = modifier2;
        this.content = function2;
        this.changed = i;
        this.defaultValue = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed value is ORed with 1 and passed through updateChangedFlags before the
        // re-render; the modifier, content and default value are reused exactly as captured.
        BuildersKt.renderContent(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultValue);
        return Unit.INSTANCE;
    }
}
