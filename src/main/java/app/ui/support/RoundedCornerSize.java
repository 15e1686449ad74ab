/*
 * Corner size for Material shapes that uses a fixed radius but never more than half the shorter
 * side of the bounds, with equality on the radius.
 */
package app.ui.support;


import kotlin.ranges.RangesKt;
import android.graphics.RectF;
import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RoundedCornerSize implements CornerSize {

    public final float size;

    public RoundedCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For example, radius 20 on a 100 by 30 rectangle gives min(50, 15) = 15, so the result is
        // 15; a negative radius becomes 0.
        float fMin = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        return RangesKt.coerceIn(this.size, 0.0f, fMin);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundedCornerSize)) {
            return false;
        }
        return this.size == ((RoundedCornerSize) obj).size;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
