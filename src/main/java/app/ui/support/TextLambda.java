/*
 * Captures every argument of a text rendering call so it can be replayed later through the
 * two-argument invoke. Invoking it with a Composer calls Dispatcher4.renderText with the stored
 * text, modifier, style, layout callback, overflow, wrapping, line limits and color. It also
 * passes change flags derived from the stored ones and the stored default flags unchanged, then
 * returns Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextLambda extends LambdaBase implements Function2 {
    final String text;
    final Modifier modifier;
    final TextStyle style;
    final Function1 onTextLayout;
    final int overflow;
    final boolean softWrap;
    final int maxLines;
    final int minLines;
    final TimeSource color;
    final int changed;
    /**
     * The default flags are passed to renderText exactly as captured.
     */
    final int defaultFlags;

    public TextLambda(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow,
                      boolean softWrap, int maxLines, int minLines, TimeSource color, int changed, int defaultFlags) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer; any other type fails here with a
        // ClassCastException.
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 of the stored flags is forced on before updateChangedFlags; the changed argument
        // passed to invoke does not affect the flags used here.
        Dispatcher4.renderText(this.text, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.color, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
