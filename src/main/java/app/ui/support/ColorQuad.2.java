/*
 * Holds four packed colour longs as one immutable value. equals matches only when all four slots
 * hold the same bits in the same order, and hashCode mixes the slots in order, so equal quads hash
 * alike.
 */
package app.ui.support;

/**
 * Four colour values, each packed into a long.
 */
public final class ColorQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    /**
     * The arguments fill first to fourth in order and are stored as given; no slot is checked as a
     * colour.
     */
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
        // Each slot is a packed color, compared as a long.
        if ((this.first == j) && (this.second == colorQuad.second) && (this.third == colorQuad.third) && (this.fourth == colorQuad.fourth)) {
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
