/*
 * Holds a slide animation's offset function and its finite animation spec as one immutable pair,
 * with equality, hashing and text all built from both fields.
 */
package app.ui.support;

import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlin.jvm.functions.Function1;

public final class Slide {
    public final LambdaBase slideOffset;
    public final FiniteAnimationSpec animationSpec;

    /**
     * Throws ClassCastException unless slideOffset is a LambdaBase.
     */
    public Slide(Function1 slideOffset, FiniteAnimationSpec animationSpec) {
        this.slideOffset = (LambdaBase)slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Slide) {
                Slide slide = (Slide) other;
                // Two slides match only when both the offset function and the spec are equal, and
                // any non-Slide object falls through to false.
                if (this.slideOffset.equals(slide.slideOffset) && this.animationSpec.equals(slide.animationSpec)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal slides hash alike; offset hash 2 and spec
        // hash 5 give 2*31+5 = 67.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
