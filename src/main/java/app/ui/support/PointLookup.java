/*
 * Supplies a PointF for the integer index asked for.
 */
package app.ui.support;

import android.graphics.PointF;

public interface PointLookup {
    PointF getPoint(int index);
}
