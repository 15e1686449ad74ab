/*
 * Stores a fixed set of layout arguments when constructed and, on each invoke, hands them with the
 * supplied composer to SizedLayoutRenderer.render, then returns Unit; since every field is final,
 * each replay passes the same values.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures the render arguments so SizedLayoutRenderer.render can be called again with the same
 * values. The second invoke argument is ignored.
 */
public final class SizedLayoutLambda implements Function2 {

    public final Modifier modifier;

    public final long durationA;

    public final float alpha;

    public final long durationB;

    public final int count;

    public final float ratio;

    /**
     * Reaches render only after invoke passes it through updateChangedFlags, never as stored.
     */
    public final int flags;

    public final int index;


    /**
     * Parameters follow render's order, except that flags sits where render takes the composer and
     * the recomputed flags.
     */
    public SizedLayoutLambda(Modifier modifier, long durationA, float alpha, long durationB, int count, float ratio, int flags, int index) {
        this.modifier = modifier;
        this.durationA = durationA;
        this.alpha = alpha;
        this.durationB = durationB;
        this.count = count;
        this.ratio = ratio;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Forces the lowest bit of flags on before updateChangedFlags.
        int param = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Modifier modifier1 = modifier;
        long durationA1 = durationA;
        float alpha1 = alpha;
        long durationB = this.durationB;
        int count = this.count;
        float ratio = this.ratio;
        int index = this.index;
        Composer composer1 = (Composer) composer;
        // The composer and the recomputed flags fill the two slots between ratio and index.
        SizedLayoutRenderer.render(modifier1, durationA1, alpha1, durationB, count, ratio, composer1, param, index);
        return Unit.INSTANCE;
    }
}
