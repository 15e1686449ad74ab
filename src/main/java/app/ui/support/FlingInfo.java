/*
 * Immutable value holding a fling's starting velocity, travel distance and duration, with
 * value-based equality, hashing and a readable string form.
 */
package app.ui.support;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        final FlingInfo otherInfo = (FlingInfo) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode and keeps equals consistent with hashCode.
        return Float.compare(this.initialVelocity, otherInfo.initialVelocity) == 0
                && Float.compare(this.distance, otherInfo.distance) == 0
                && this.duration == otherInfo.duration;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.initialVelocity);
        // Distance is folded into the running hash through HashMath.combineHash, and the duration
        // hash is added afterwards.
        result = HashMath.combineHash(result * 31, this.distance, 31);
        return result + Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity
                + ", distance=" + this.distance
                + ", duration=" + this.duration + ")";
    }
}
