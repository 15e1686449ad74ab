/*
 * Parses one shape's path JSON into ShapeData built from cubic segments. The object may be wrapped
 * in an array. It holds a closed flag under c, vertices under v, and offset lists under i and o,
 * with each point list read using the scale f. The offsets are added to the vertices to form
 * control points.
 */
package app.ui.support;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PathShapeParser implements Evaluator {
    public static final PathShapeParser INSTANCE = new PathShapeParser();
    public static final AnimationOwner NAMES = AnimationOwner.of("c", "v", "i", "o");

    @Override
    public final Object evaluate(JsonReader jsonReader, float f) throws JsonReadException {
        if (jsonReader.peek() == 1) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        List<PointF> list = null;
        List<PointF> list2 = null;
        List<PointF> list3 = null;
        boolean closed = false;
        while (jsonReader.hasNext()) {
            // selectName returns the position in NAMES, so 0 to 3 mean c, v, i and o; any other
            // result skips the name and its value.
            int selectName = jsonReader.selectName(NAMES);
            if (selectName == 0) {
                closed = jsonReader.nextBoolean();
            } else if (selectName == 1) {
                list = PointListParser.parsePointList(jsonReader, f);
            } else if (selectName == 2) {
                list2 = PointListParser.parsePointList(jsonReader, f);
            } else if (selectName != 3) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                list3 = PointListParser.parsePointList(jsonReader, f);
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == 2) {
            jsonReader.endArray();
        }
        // All three lists are required even when empty, and i and o need at least as many points
        // as v, or the loops below throw IndexOutOfBoundsException.
        if (list == null || list2 == null || list3 == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // An empty vertex list yields a shape at the origin with no segments that is not closed,
        // whatever c said.
        if (list.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
        }
        int size = list.size();
        PointF initialPoint = list.get(0);
        ArrayList arrayList = new ArrayList(size);
        // Segment i runs from vertex i-1 to vertex i, with controls v[i-1]+o[i-1] and v[i]+i[i].
        // For vertices (0,0) and (10,0), o[0]=(3,0) and i[1]=(-3,0) give controls (3,0) and (7,0),
        // ending at (10,0).
        for (int i = 1; i < size; i++) {
            PointF vertex = list.get(i);
            int i2 = i - 1;
            PointF previousVertex = list.get(i2);
            PointF previousOffset = list3.get(i2);
            PointF offset = list2.get(i);
            PointF controlPoint1 = PathGeometry.addPoints(previousVertex, previousOffset);
            PointF controlPoint2 = PathGeometry.addPoints(vertex, offset);
            arrayList.add(new FlacBitRateFinder(controlPoint1, controlPoint2, vertex));
        }
        if (closed) {
            // Closing segment from the last vertex back to the first one
            PointF firstVertex = list.get(0);
            int lastIndex = size - 1;
            PointF lastVertex = list.get(lastIndex);
            PointF lastOffset = list3.get(lastIndex);
            PointF firstOffset = list2.get(0);
            PointF controlPoint1 = PathGeometry.addPoints(lastVertex, lastOffset);
            PointF controlPoint2 = PathGeometry.addPoints(firstVertex, firstOffset);
            arrayList.add(new FlacBitRateFinder(controlPoint1, controlPoint2, firstVertex));
        }
        return new ShapeData(initialPoint, closed, arrayList);
    }
}
