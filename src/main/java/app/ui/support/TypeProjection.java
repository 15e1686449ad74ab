/*
 * Abstract projection of a type that has a variance and a star flag. Its equality, hash and text
 * form are built only from isStarProjection, getVariance and getType.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker;
public abstract class TypeProjection {

    public abstract boolean isStarProjection();

    public abstract Variance getVariance();

    public abstract Product getType();

    public abstract TypeProjection substitute(final EmptyPlaceholder placeholder);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof TypeProjection) {
                TypeProjection that = (TypeProjection) other;
                // Projections are equal when their star flags match, their variances are the same
                // constant, and their types are equal.
                if (this.isStarProjection() == that.isStarProjection()
                    && this.getVariance() == that.getVariance()
                    && this.getType().equals(that.getType())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.getVariance().hashCode();
        // The hash starts from the variance hash times 31. The dynamic-type check comes first:
        // dynamic types add 19 and star projections add 17 in place of the type's hash, so
        // different dynamic types with the same variance hash alike.
        return this.getType().unwrap() instanceof DynamicTypeMarker
            ? 19 + result * 31
            : this.isStarProjection() ? 17 + result * 31
                : result * 31 + this.getType().hashCode();
    }

    @Override
    public final String toString() {
        if (this.isStarProjection()) {
            return "*";
        } else {
            // Invariant projections print as the bare type; any other variance is printed in front
            // of the type, followed by a space.
            return this.getVariance() == Variance.INVARIANT
                ? this.getType().toString()
                : this.getVariance() + " " + this.getType();
        }
    }
}
