/*
 * Joins two modifiers into one, consulting the left one before the right one in every fold and
 * predicate check.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class CompositeFilter implements Modifier2 {
    public final Modifier2 left;
    public final Modifier2 right;

    public CompositeFilter(Modifier2 left, Modifier2 right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object apply(Object obj, Function2 operation) {
        return this.right.apply(this.left.apply(obj, operation), operation);
    }

    @Override
    public final boolean matchesEither(Function1 predicate) {
        // Short-circuits: right is not queried once left already matches.
        return this.left.matchesEither(predicate) || this.right.matchesEither(predicate);
    }

    @Override
    public final boolean matchesBoth(Function1 predicate) {
        return this.left.matchesBoth(predicate) && this.right.matchesBoth(predicate);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CompositeFilter) {
            CompositeFilter other = (CompositeFilter) obj;
            if (Intrinsics.areEqual(this.left, other.left) && Intrinsics.areEqual(this.right, other.right)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Order matters: right is weighted by 31, so swapping the sides generally changes the hash, in
     * line with equals, which compares the sides in order.
     */
    public final int hashCode() {
        return this.right.hashCode() * 31 + this.left.hashCode();
    }

    /**
     * Folds the chain from an empty string with JOIN_DESCRIPTION and wraps the text in brackets.
     */
    public final String toString() {
        return '[' + ((String) apply("", AndroidViewSetter.JOIN_DESCRIPTION)) + ']';
    }
}
