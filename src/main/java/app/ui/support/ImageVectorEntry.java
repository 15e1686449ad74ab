/*
 * Value pair of an ImageVector and an int of configuration flags. Equality and hashing use both
 * fields, and the vector must be non-null for hashCode.
 */
package app.ui.support;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector vector, int flags) {
        imageVector = vector;
        configFlags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry other = (ImageVectorEntry) o;
        ImageVector otherVector = other.imageVector;
        // Checks.areEqual handles the vector comparison before the cheap int comparison.
        if (!Checks.areEqual(imageVector, otherVector)) {
            return false;
        }
        return configFlags == other.configFlags;
    }

    @Override
    public final int hashCode() {
        // A vector hash of 3 and flags of 1 give 3*31 + Integer.hashCode(1) = 94.
        int result = imageVector.hashCode() * 31;
        return Integer.hashCode(configFlags) + result;
    }

    @Override
    public final String toString() {
        return ExceptionFactory.appendInt(new StringBuilder("ImageVectorEntry(imageVector=").append(imageVector).append(", configFlags="), configFlags, ')');
    }
}
