/*
 * Stores the fifteen arguments of one ItemHost.AlertDialogWithContent call and, when invoked with
 * a composer, makes that call again. Constructor parameters map one to one onto fields, and invoke
 * passes them back in constructor order, with the composer placed just before the three trailing
 * ints.
 */
package app.ui.support;

import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds every argument so the dialog call can run again later with only a new composer.
 */
public final class TextFieldLambda2 implements Invokable2 {
    public final ComposableBlock colorScheme;
    public final Provider2 content;
    public final ComposableBlock indicatorColors;
    public final int lineCount;
    public final ComposableBlock labelColors;
    public final long startColor;
    public final long endColor;
    public final int flags;
    public final long durationMillis;
    public final float strokeWidth;
    public final long disabledColor;
    public final int maxLines;
    public final TextStyleValue textStyle;
    public final Invokable2 trailingIcon;
    public final Shape shape;

    public TextFieldLambda2(Provider2 provider2, ComposableBlock composableLambda, ComposableBlock composableLambda2, Invokable2 function2, ComposableBlock composableLambda3, ColorState colorState, long j, float f, long j2, long j3, long j4, TextStyleValue textStyleValue, int i, int i2, int i3) {
        this.content = provider2;
        this.colorScheme = composableLambda;
        this.labelColors = composableLambda2;
        this.trailingIcon = function2;
        this.indicatorColors = composableLambda3;
        // The ColorState argument is kept in a Shape field, so ColorState has to be a Shape type.
        this.shape = colorState;
        this.durationMillis = j;
        this.strokeWidth = f;
        this.startColor = j2;
        this.endColor = j3;
        this.disabledColor = j4;
        this.textStyle = textStyleValue;
        // These three ints are stored untouched; only invoke adjusts the first two before passing
        // them on.
        this.flags = i;
        this.maxLines = i2;
        this.lineCount = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; the second is only null-checked by the getClass
        // call below, and the stored flags are used in its place.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags has bit 0 forced on before interleaving; maxLines is interleaved unchanged, and
        // lineCount is passed raw.
        ItemHost.AlertDialogWithContent(this.content, this.colorScheme, this.labelColors, this.trailingIcon, this.indicatorColors, this.shape, this.durationMillis, this.strokeWidth, this.startColor, this.endColor, this.disabledColor, this.textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.maxLines), this.lineCount);
        // Returns Unit, since the replayed call yields nothing.
        return Unit.INSTANCE;
    }
}
