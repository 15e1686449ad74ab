/*
 * Draws a wrapped drawable everywhere except a settable rectangle, which is kept in a
 * BoundsDrawableState and changed through setClipRect.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipRectDrawable extends WrapperDrawable {
    public static final int FLAG_NONE;
    public BoundsDrawableState state;

    static {
        FLAG_NONE = 0;
    }

    public ClipRectDrawable(DrawableState state) {
        super(state);
        this.state = (BoundsDrawableState) state;
    }

    // Leaves the area inside the clip bounds undrawn
    @Override
    public void drawShape(Canvas canvas) {
        // RectF.isEmpty is true when left >= right or top >= bottom, e.g. (10,10,10,40); such a
        // rectangle turns clipping off and the whole shape is drawn.
        if (this.state.bounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // save and restore bracket the clip so that the excluded area does not carry over into
        // later drawing on the same canvas.
        canvas.save();
        canvas.clipOutRect(state.bounds);
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public Drawable mutate() {
        // mutate swaps in a new BoundsDrawableState built from the current one and returns this
        // drawable.
        this.state = new BoundsDrawableState(this.state);
        return this;
    }

    public void setClipRect(float left, float top, float right, float bottom) {
        RectF bounds = state.bounds;
        // Exact float equality skips a redraw when the same rectangle is set again; otherwise the
        // bounds change in place and invalidateSelf asks for a redraw.
        if (left == bounds.left && top == bounds.top && right == bounds.right && bottom == bounds.bottom) {
            return;
        }
        bounds.set(left, top, right, bottom);
        invalidateSelf();
    }
}
