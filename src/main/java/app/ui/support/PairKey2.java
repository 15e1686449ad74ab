/*
 * Composite key of two parts whose equals and hashCode both depend on both parts, so it can serve
 * as a hash-map key.
 */
package app.ui.support;

public final class PairKey2 implements Marker210 {
    public final KeyPart primary;
    public final KeySegment secondary;

    public PairKey2(KeyPart primary, KeySegment secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PairKey2 other = (PairKey2) o;
        // Secondary is only compared when primary matches, and secondary must be non-null for that
        // call.
        if (ReflectCache.areEqual(this.primary, other.primary)) {
            return this.secondary.equals(other.secondary);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls primary.hashCode directly, so hashing a key whose primary is null throws.
        int result = this.primary.hashCode();
        return this.secondary.hashCode() + (result * 31);
    }
}
