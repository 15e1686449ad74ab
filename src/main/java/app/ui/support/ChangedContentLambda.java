/*
 * A Compose restart lambda that captures a modifier, an OuterCaller and a content callback. When
 * invoked with a Composer, it renders them again through Dispatcher4.render.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ChangedContentLambda extends LambdaBase implements Function2 {
    final int $$changed;
    final Function2 $content;
    final OuterCaller $manager;
    final Modifier $modifier;

    public ChangedContentLambda(Modifier modifier2, OuterCaller outerCaller, Function2 function2, int i) {
        super(2);
        this.$modifier = modifier2;
        this.$manager = outerCaller;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer emptyMarker3 = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured changed flags get their lowest bit set and then pass through
        // updateChangedFlags. The Composer comes from the first argument.
        Dispatcher4.render(this.$modifier, this.$manager, this.$content, emptyMarker3, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
