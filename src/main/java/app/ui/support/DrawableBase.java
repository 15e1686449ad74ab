/*
 * Abstract Drawable base with two shared constants: an unset value of 0 and the cosine of 45
 * degrees, about 0.7071.
 */
package app.ui.support;

import android.graphics.drawable.Drawable;

public abstract class DrawableBase extends Drawable {
    public static final int UNSET_INT;
    public static final double COS_45_DEGREES;

    static {
        UNSET_INT = 0;
        COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));
    }
}
