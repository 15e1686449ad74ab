/*
 * Static graphics helpers for trimming a path to a shifted fractional range of its length, quietly
 * closing a resource, reading the system display density and resizing a bitmap. Path trimming
 * borrows a PathMeasure and two scratch Paths from shared pools and writes the result back into
 * the caller's path.
 */
package app.ui.support;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class GraphicsUtils {

    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public static final ObjectPool MEASURE_POOL = new ObjectPool(7);
    public static final ObjectPool SEGMENT_POOL = new ObjectPool(8);
    public static final ObjectPool PATH_POOL = new ObjectPool(9);
    public static final ObjectPool TEMP_POOL = new ObjectPool(10);

    /**
     * About 0.7071.
     */
    public static final float HALF_SQRT_2 = (float) (Math.sqrt(2.0) / 2.0);

    // Keeps only the part of the path between start and end (fractions of its length),
    // shifted by trim and wrapped around the end of the path.
    public static void trimPath(Path target, float start, float end, float trim) {
        PathMeasure measure = (PathMeasure) MEASURE_POOL.get();
        Path segment = (Path) SEGMENT_POOL.get();
        Path wrap = (Path) PATH_POOL.get();

        measure.setPath(target, false);
        float totalLength = measure.getLength();

        // The path stays unchanged when the range is start 1 to end 0, when it is shorter than one
        // unit, or when the range spans the whole length.
        if (start == 1.0f && end == 0.0f ||
                totalLength < 1.0f ||
                Math.abs(end - start - 1.0f) < 0.01) {
            return;
        }
        float lo = totalLength * start;
        float hi = totalLength * end;
        float offset = Math.min(lo, hi);
        float cursor = Math.max(lo, hi);
        float trimAmount = trim * totalLength;
        offset += trimAmount;
        cursor += trimAmount;
        float floorOffset = offset;
        float floorCursor = cursor;

        // Both ends are wrapped back into range only when both have passed the end. For example,
        // with length 100, start 0.2, end 0.5 and trim 0.9, the values 110 and 140 become 10 and
        // 40.
        if (floorOffset >= totalLength && floorCursor >= totalLength) {
            floorOffset = MathUtils.floorMod(floorOffset, totalLength);
            floorCursor = MathUtils.floorMod(floorCursor, totalLength);
        }
        if (floorOffset < 0.0f) {
            floorOffset = MathUtils.floorMod(floorOffset, totalLength);
        }
        if (floorCursor < 0.0f) {
            floorCursor = MathUtils.floorMod(floorCursor, totalLength);
        }
        // When both ends land on the same point after wrapping, nothing is kept and the path is
        // emptied.
        if (floorOffset == floorCursor) {
            target.reset();
            return;
        }
        float rangeStart = floorOffset;
        // A start that lies after the end after wrapping is made negative, so the range crosses
        // zero. For example, an offset of -20 wraps to 80 and becomes -20 again against an end of
        // 20.
        if (rangeStart >= floorCursor) {
            rangeStart -= totalLength;
        }

        segment.reset();
        measure.getSegment(rangeStart, floorCursor, segment, true);

        // An end still past the length needs the piece from 0 onward added. For example, 70 to 110
        // on length 100 adds the piece 0 to 10.
        if (floorCursor > totalLength) {
            wrap.reset();
            measure.getSegment(0.0f, floorCursor % totalLength, wrap, true);
            segment.addPath(wrap);
        } else if (rangeStart < 0.0f) {
            wrap.reset();
            measure.getSegment(rangeStart + totalLength, totalLength, wrap, true);
            segment.addPath(wrap);
        }

        target.set(segment);
    }

    /**
     * Runtime exceptions are rethrown, and only checked exceptions from close are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception unused) {
        }
    }

    /**
     * This uses the system-wide display metrics, not those of any particular context.
     */
    public static float getSystemDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * When the size differs, the source bitmap is recycled, so callers must use only the returned
     * bitmap afterward.
     */
    public static Bitmap scaleBitmap(Bitmap source, int targetWidth, int targetHeight) {
        if (source.getWidth() == targetWidth && source.getHeight() == targetHeight) {
            return source;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
        source.recycle();
        return scaled;
    }
}
