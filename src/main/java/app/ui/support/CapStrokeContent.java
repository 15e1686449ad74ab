/*
 * Holds the arguments of one StrokeCapContent.render call so that call can be replayed: invoke
 * takes a Composer and an int it ignores, then calls render again with the same captured values.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CapStrokeContent extends Lambda implements Function2 {
    final Modifier modifier;
    final long color;
    final float strokeWidth;
    final long backgroundColor;
    final int strokeCap;
    final int changed;
    final int defaults;

    public CapStrokeContent(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap, int changed, int defaults) {
        // Arity 2 matches invoke, which takes the Composer and an int.
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.backgroundColor = backgroundColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer emptyMarker3 = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured changed flags before passing them through
        // updateChangedFlags, while defaults is passed through unchanged.
        StrokeCapContent.render(modifier, color, strokeWidth, backgroundColor, strokeCap, emptyMarker3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
