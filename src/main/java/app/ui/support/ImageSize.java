/*
 * An immutable width and height pair of size dimensions with value equality. DEFAULT uses the
 * Default dimension constant for both sides.
 */
package app.ui.support;

public final class ImageSize {
    public static final ImageSize DEFAULT;
    public final SizeDimension height;
    public final SizeDimension width;

    static {
        DimensionConstant dimension = DimensionConstant.Default;
        DEFAULT = new ImageSize(dimension, dimension);
    }

    public ImageSize(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSize)) {
            return false;
        }
        ImageSize imageSize = (ImageSize) obj;
        // Because the class is final, instanceof already limits equality to ImageSize instances.
        return NullChecks.areEqual(this.width, imageSize.width) && NullChecks.areEqual(this.height, imageSize.height);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31; for example, width hash 2 and height
        // hash 5 give 67. hashCode is called directly, so a null dimension throws
        // NullPointerException here.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
