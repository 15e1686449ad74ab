/*
 * Path shape built from cubic segments. transform maps each segment through the point mapper into
 * a new list and wraps that list in a new Edge.
 */
package app.ui.support;

import java.util.List;

public final class Edge extends PathShape {
    @Override
    public final PathShape transform(PointMapper mapper) {
        GrowableList builder = ListHelpers.newListBuilder();
        List list = this.cubics;
        int size = list.size();
        // The index loop keeps the segment order, so the result has the same number of cubics in
        // the same sequence.
        for (int i = 0; i < size; i++) {
            CubicSegment cubic = (CubicSegment) list.get(i);
            builder.add(cubic.transformed(mapper));
        }
        GrowableList transformed = builder.build();
        Checks.checkNotNull(transformed, "cubics");
        return new Edge(transformed);
    }

    @Override
    public final String toString() {
        return "Edge";
    }

    public Edge(List cubics) {
        super(cubics);
    }
}
