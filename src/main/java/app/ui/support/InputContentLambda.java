/*
 * Stores thirteen of its constructor arguments and, when invoked with a Composer and an Integer,
 * passes them all to InputContent.render with a changed flag computed on each call, then returns
 * Unit. The call can therefore be run again later, given only a composer, with the same captured
 * arguments. Nothing is read from or written back to the fields after construction.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class InputContentLambda implements Function2 {
    public final Failure state;
    public final Function1 measureScope;
    public final Modifier modifier;
    public final boolean enabled;
    public final PainterState colors;
    public final Function3 shape;
    public final SortKeyFactory textStyle;
    public final KeyOptions ripple;
    public final KeyActions interaction;
    public final int width;
    public final int height;
    public final ColorState icon;
    public final ComposeScope contentPadding;

    /**
     * The flags argument is not stored.
     */
    public InputContentLambda(Failure content, Function1 modifier2, Modifier modifier, boolean enabled2, PainterState colors2, Function3 shape2, SortKeyFactory textStyle2, KeyOptions ripple2, KeyActions icon, int width2, int height2, ColorState contentPadding2, ComposeScope scope, int flags) {
        // Several fields hold an argument with a different name: state holds content, measureScope
        // holds modifier2, interaction holds icon, icon holds contentPadding2, and contentPadding
        // holds scope.
        this.state = content;
        this.measureScope = modifier2;
        this.modifier = modifier;
        this.enabled = enabled2;
        this.colors = colors2;
        this.shape = shape2;
        this.textStyle = textStyle2;
        this.ripple = ripple2;
        this.interaction = icon;
        this.width = width2;
        this.height = height2;
        this.icon = contentPadding2;
        this.contentPadding = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Integer is only checked for null. Its value is replaced by the fixed flag
        // from updateChangedFlags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag comes from a fixed constant, so it is the same on every invocation.
        int i = RecomposeScopeImplKt.updateChangedFlags(805306369);
        // The captured fields are passed in their constructor order, and the order must match
        // render's parameters.
        InputContent.render(this.state, this.measureScope, this.modifier, this.enabled, this.colors, this.shape, this.textStyle, this.ripple, this.interaction, this.width, this.height, this.icon, this.contentPadding, composer, i);
        // The result carries no data. All the work is the render call above.
        return Unit.INSTANCE;
    }
}
