/*
 * Holds six colors as packed long values and gives them value semantics. equals compares the six
 * fields pairwise with plain == in declaration order and returns false at the first pair that
 * differs. hashCode mixes the same six fields, so sets that are equal also hash alike.
 */
package app.ui.support;

public final class ColorSet {
    /**
     * Each color is kept as a raw long, so two colors count as equal only when every bit matches.
     */
    public final long primary;
    public final long onPrimary;
    public final long surface;
    public final long onSurface;
    public final long onBackground;
    public final long background;

    /**
     * Parameter order puts background before onBackground, unlike the field order; positional
     * callers must follow it.
     */
    public ColorSet(long primary, long onPrimary, long surface, long onSurface, long background, long onBackground) {
        // Each argument is stored exactly as given, with no check or normalization.
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.background = background;
        this.onBackground = onBackground;
    }

    public final boolean equals(Object obj) {
        // The same reference skips all six comparisons.
        if (this == obj) {
            return true;
        }
        // A null or non-ColorSet argument gives false, and because the class is final no subclass
        // can ever match.
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet other = (ColorSet) obj;
        long primary = this.primary;
        long otherPrimary = other.primary;
        // Colors are compared through equalsColor, not with ==.
        if (!((primary == otherPrimary))) {
            return false;
        }
        long onPrimary = this.onPrimary;
        long otherOnPrimary = other.onPrimary;
        if (!((onPrimary == otherOnPrimary))) {
            return false;
        }
        long surface = this.surface;
        long otherSurface = other.surface;
        if (!((surface == otherSurface))) {
            return false;
        }
        long onSurface = this.onSurface;
        long otherOnSurface = other.onSurface;
        if (!((onSurface == otherOnSurface))) {
            return false;
        }
        long background = this.background;
        long otherBackground = other.background;
        if (!((background == otherBackground))) {
            return false;
        }
        long onBackground = this.onBackground;
        long otherOnBackground = other.onBackground;
        if (!((onBackground == otherOnBackground))) {
            return false;
        }
        // Reached only when all six pairs matched, for example two sets built from the same six
        // arguments.
        return true;
    }

    public final int hashCode() {
        int i = ColorValue.$stable;
        // Starts from primary times 31, folds in the middle four, and adds onBackground last. All
        // six fields that equals checks contribute.
        return Long.hashCode(this.onBackground) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.surface), 31, this.onSurface), 31, this.background);
    }
}
