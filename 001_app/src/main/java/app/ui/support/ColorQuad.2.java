package app.ui.support;

/**
 * Four colour values, each packed into a long.
 */
public final class ColorQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorQuad(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorQuad)) {
            return false;
        }
        ColorQuad colorQuad = (ColorQuad) obj;
        long j = colorQuad.first;
        // Each slot is compared through ColorValue.valuesEqual rather than plain ==.
        if (ColorValue.valuesEqual(this.first, j) && ColorValue.valuesEqual(this.second, colorQuad.second) && ColorValue.valuesEqual(this.third, colorQuad.third) && ColorValue.valuesEqual(this.fourth, colorQuad.fourth)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i = ColorValue.stable;
        // Combines first through fourth in order, so swapping two slots usually changes the hash.
        return Long.hashCode(this.fourth) + StringBuilders.combine(StringBuilders.combine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
