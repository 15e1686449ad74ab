/*
 * Compose restart lambda that re-invokes ContentPanel.render with the painter state, content
 * lambda and changed flags captured at construction.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentRenderer2 extends LambdaBase implements Function2 {
    final PainterState $value;
    final Function2 $content;
    final int $$changed;

    public ContentRenderer2(PainterState painterState, Function2 function2, int i) {
        super(2);
        this.$value = painterState;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags have 1 ORed in before updateChangedFlags, and the incoming int
        // argument is unboxed but ignored, so every replay uses the flags fixed at creation.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ContentPanel.render(this.$value, this.$content, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
