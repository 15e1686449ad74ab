/*
 * Holds a dot's fixed number and centre, and a radius that starts at the given size, which callers
 * animate through getScale.
 */
package app.ui.support;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;

/**
 * One dot of the pattern grid that GridPainter lays out: its number (from 1), its centre (x float
 * bits in the high 32 bits, y in the low 32) and its radius, animated from the dot size.
 */
public final class DotsState {
    public final int dots;
    /**
     * For example, x 10f and y 20f pack as (raw bits of 10f) << 32 | (raw bits of 20f), with y's
     * 32 bits kept unsigned.
     */
    public final long position;
    public final Animatable value;

    public DotsState(int dots, long position, Float size) {
        this.dots = dots;
        this.position = position;
        // The default displacement threshold acts as the visibility threshold, so an animation
        // ends once the radius is that close to its target.
        this.value = AnimatableKt.Animatable(size, Spring.DefaultDisplacementThreshold);
    }

    /**
     * The animated radius, the name DotsAnimationLambda uses.
     */
    public Animatable getScale() {
        return this.value;
    }
}
