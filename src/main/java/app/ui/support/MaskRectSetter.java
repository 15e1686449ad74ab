/*
 * Single-method contract for passing a RectF to an implementer.
 */
package app.ui.support;

import android.graphics.RectF;

public interface MaskRectSetter {
    void setMaskRectF(RectF rectF);
}
