/*
 * Value type pairing a float progress with a non-null PathShape, with equality, hashing and text
 * based on both fields.
 */
package app.ui.support;

public final class ProgressableFeature {
    public final float progress;
    public final PathShape feature;

    public ProgressableFeature(float f, PathShape feature) {
        CheckUtils.checkNotNullParameter(feature, "feature");
        this.progress = f;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressableFeature)) {
            return false;
        }
        ProgressableFeature other = (ProgressableFeature) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode below.
        if (Float.compare(this.progress, other.progress) != 0) {
            return false;
        }
        return CheckUtils.areEqual(this.feature, other.feature);
    }

    @Override
    public final int hashCode() {
        // For equal objects both hashes agree, so the sum stays consistent with equals.
        return this.feature.hashCode() + (Float.hashCode(this.progress) * 31);
    }

    @Override
    public final String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
