/*
 * Value holding eight corner-based shapes from extraSmall to extraExtraLarge, with equality and
 * hashing over all eight fields. The five-argument constructor fills the three larger sizes from
 * vg8 defaults. The no-argument constructor also takes the first five sizes from vg8.
 * copyWith$default builds a new set with a replacement extraSmall through the five-argument
 * constructor.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import app.ui.support.ms7;
import app.ui.support.vg8;
import app.ui.support.vp1;

public final class Shapes {
    public final vp1 extraExtraLarge;
    public final vp1 extraLarge;
    public final vp1 extraSmall;
    public final vp1 extralargeIncreased;
    public final vp1 large;
    public final vp1 largeIncreased;
    public final vp1 medium;
    public final vp1 small;

    public Shapes(vp1 cornerBasedShape, vp1 cornerBasedShape2, vp1 cornerBasedShape3, vp1 cornerBasedShape4, vp1 cornerBasedShape5, vp1 cornerBasedShape6, vp1 cornerBasedShape7, vp1 cornerBasedShape8) {
        this.extraSmall = cornerBasedShape;
        this.small = cornerBasedShape2;
        this.medium = cornerBasedShape3;
        this.large = cornerBasedShape4;
        this.extraLarge = cornerBasedShape5;
        this.largeIncreased = cornerBasedShape6;
        this.extralargeIncreased = cornerBasedShape7;
        this.extraExtraLarge = cornerBasedShape8;
    }

    public static Shapes copyWith$default(Shapes shapes, ms7 extraSmall) {
        vp1 small = shapes.small;
        vp1 medium = shapes.medium;
        vp1 large = shapes.large;
        vp1 extraLarge = shapes.extraLarge;
        shapes.getClass();
        return new Shapes(extraSmall, small, medium, large, extraLarge);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes) obj;
        // Compares field by field and returns at the first mismatch; Intrinsics.areEqual treats
        // two nulls as equal.
        if (!Intrinsics.areEqual(this.extraSmall, shapes.extraSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, shapes.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, shapes.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, shapes.large)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLarge, shapes.extraLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeIncreased, shapes.largeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extralargeIncreased, shapes.extralargeIncreased)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraExtraLarge, shapes.extraExtraLarge)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds with multiplier 31 starting from extraSmall, giving ((extraSmall·31 + small)·31 +
        // medium)·31 … + extraExtraLarge, with int overflow wrapping. For example, extraSmall
        // hashing to 1 and small to 2 gives 33 after the second step. Each field's hashCode is
        // called, so every field must be non-null here.
        return this.extraExtraLarge.hashCode() + ((this.extralargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ')';
    }

    public Shapes() {
        // All five base sizes come from vg8, and the chained constructor then adds the other
        // three.
        this(vg8.OooO00o, vg8.OooO0O0, vg8.OooO0OO, vg8.OooO0Oo, vg8.OooO0o);
    }

    public Shapes(vp1 cornerBasedShape, vp1 cornerBasedShape2, vp1 cornerBasedShape3, vp1 cornerBasedShape4, vp1 cornerBasedShape5) {
        // The three larger sizes always come from vg8 defaults here.
        this(cornerBasedShape, cornerBasedShape2, cornerBasedShape3, cornerBasedShape4, cornerBasedShape5, vg8.OooO0o0, vg8.OooO0oO, vg8.OooO0oo);
    }
}
