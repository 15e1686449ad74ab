/*
 * Holds every argument of a ListContainer.layout call so that the call can be run later as a
 * two-argument function. invoke takes a Composer as its first argument and reads the Integer
 * second argument without using its value. It then passes the stored fields, the Composer and two
 * flag words through BlurNode1.interleaveBits to layout, and returns the LayoutDensity singleton.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class AnimationRunner implements Function2 {
    public final Modifier context;
    public final ComposableLambda firstContent;
    public final PainterState firstPainter;
    public final PainterState secondPainter;
    public final ComposableLambda secondContent;
    public final ComposableLambda thirdContent;
    public final float amount;
    public final TransformSpec transformSpec;
    public final LayoutOptions layoutOptions;
    /**
     * Flag word for layout. invoke always forces its lowest bit on before conversion, so a stored
     * value of 0 is sent as 1.
     */
    public final int changed;
    public final int defaults;

    public AnimationRunner(Modifier lh, ComposableLambda x, PainterState ij, PainterState ij2, ComposableLambda x2, ComposableLambda x3, float f, TransformSpec dw, LayoutOptions xp, int i, int i2) {
        this.context = lh;
        this.firstContent = x;
        this.firstPainter = ij;
        this.secondPainter = ij2;
        this.secondContent = x2;
        this.thirdContent = x3;
        this.amount = f;
        this.transformSpec = dw;
        this.layoutOptions = xp;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // app.ui.support.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer qe = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is set before it goes through updateChangedFlags. The defaults
        // value goes through unchanged.
        ListContainer.layout(this.context, this.firstContent, this.firstPainter, this.secondPainter, this.secondContent, this.thirdContent, this.amount, this.transformSpec, this.layoutOptions, qe, BlurNode1.interleaveBits(this.changed | 1), BlurNode1.interleaveBits(this.defaults));
        // The result does not depend on either argument. The work is done by the layout call for
        // its side effects.
        return LayoutDensity.INSTANCE;
    }
}
