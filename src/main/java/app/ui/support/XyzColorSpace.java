/*
 * Holds the white point of an XYZ color space, required non-null at construction and shown by
 * toString as its only state.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * Equality and hashCode depend only on whitePoint.
 */
public final class XyzColorSpace implements NamedEntry {
    public final ValueRange whitePoint;

    public XyzColorSpace(ValueRange whitePoint) {
        Intrinsics.checkNotNullParameter(whitePoint, "whitePoint");
        this.whitePoint = whitePoint;
        // The tokens produced for the name are discarded.
        AlphaTextBuilder.splitToTokens("XYZ");
    }

    @Override
    public final ValueRange createState() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is not an XyzColorSpace gives false; otherwise the white points decide
        // through their own equals.
        if ((other instanceof XyzColorSpace) && Intrinsics.areEqual(whitePoint, ((XyzColorSpace) other).whitePoint)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal white points always give equal hashes.
        return whitePoint.hashCode();
    }

    @Override
    public final String toString() {
        return "XYZColorSpace(" + whitePoint + ")";
    }
}
