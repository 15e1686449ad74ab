/*
 * Adapts an android.graphics.PathMeasure to the Path2 abstraction. It accepts only PathWrapper
 * instances and forwards the android Path they hold.
 */
package app.ui.support;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public final boolean getSegment(float startD, float stopD, Path2 dst) {
        if (dst instanceof PathWrapper) {
            // The trailing true is PathMeasure's startWithMoveTo flag, so the extracted segment
            // begins with a moveTo instead of joining what dst already holds.
            return this.measure.getSegment(startD, stopD, ((PathWrapper) dst).path, true);
        } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
    }

    public final void setPath(Path2 value, boolean forceClosed) {
        Path path;
        // A null value is passed on as a null Path; any non-null Path2 that is not a PathWrapper
        // throws.
        if (value != null) {
            if (value instanceof PathWrapper) {
                path = ((PathWrapper) value).path;
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
        } else {
            path = null;
        }

        this.measure.setPath(path, forceClosed);
    }

    public PathMeasureWrapper(PathMeasure measure) {
        this.measure = measure;
    }

}
