/*
 * Cubic path piece that also records a corner's vertex and center, both packed into longs, and
 * whether the corner is convex. transform maps every cubic and both points through the same mapper
 * and returns a new instance that keeps the convex flag.
 */
package app.ui.support;

import java.util.List;

public final class CornerFeature extends PathShape {
    public final long vertex;
    public final long center;
    public final boolean convex;

    public CornerFeature(List cubics, long vertex, long center, boolean convex) {
        super(cubics);
        RuntimeChecks.checkNotNullParameter(cubics, "cubics");
        this.vertex = vertex;
        this.center = center;
        this.convex = convex;
    }

    @Override
    public PathShape transform(PointMapper mapper) {
        BuildableList transformed = ListFactory.builder();
        List list = this.cubics;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            transformed.add(((CubicSegment) list.get(i)).transform(mapper));
        }
        BuildableList built = transformed.build();
        long mapPoint = PointMath.mapPoint(this.vertex, mapper);
        long mapPoint2 = PointMath.mapPoint(this.center, mapper);
        return new CornerFeature(built, mapPoint, mapPoint2, this.convex);
    }

    @Override
    public final String toString() {
        // Unpacks both points to readable text for display; the stored longs stay unchanged.
        return "Corner: vertex=" + PackedOffset.unpackToString(this.vertex) + ", center=" + PackedOffset.unpackToString(this.center) + ", convex=" + this.convex;
    }
}
