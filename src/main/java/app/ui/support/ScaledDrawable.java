package app.ui.support;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Drawable which wraps another Drawable and scales it to fill its bounds
 * such that the most zoomed-in dimension is fully visible.
 * For example, if the wrapped Drawable is wider than it is high then it
 * will be zoomed in until its height is equal to the height of its bounds,
 * and its width will be larger than the width of its bounds.
 */
public final class ScaledDrawable extends Drawable implements Drawable.Callback {

    /**
     * The wrapped Drawable which is being scaled.
     */
    public Drawable drawable;

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        // Nothing is drawn while hidden or with empty bounds, and this keeps the scale off zero
        // sizes.
        if (!isVisible() || bounds.isEmpty()) {
            return;
        }

        final int intrinsicWidth = drawable.getIntrinsicWidth();
        final int intrinsicHeight = drawable.getIntrinsicHeight();
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            // Bounds: (0, 0, intrinsicWidth, intrinsicHeight)
            final float scale = Math.max((float) bounds.width() / intrinsicWidth,
                    (float) bounds.height() / intrinsicHeight);
            // Example: bounds 200x100 and intrinsic 50x50 give scale max(4, 2) = 4. The drawing is
            // 200x200, and nothing here clips the extra height.
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(scale, scale);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            // No positive intrinsic size: drawn unscaled within the bounds given by
            // onBoundsChange.
            drawable.draw(canvas);
        }
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    /**
     * Invalidation, scheduling and unscheduling of the wrapped drawable are passed on as this
     * drawable's own.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Must match draw. The wrapped drawable gets intrinsic bounds when draw will scale it,
        // otherwise this drawable's bounds.
        final int intrinsicWidth = drawable.getIntrinsicWidth();
        final int intrinsicHeight = drawable.getIntrinsicHeight();
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            // Make the wrapped Drawable's bounds (0, 0, intrinsicWidth, intrinsicHeight).
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        } else {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        drawable.setTintList(tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return drawable.setState(stateSet);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
