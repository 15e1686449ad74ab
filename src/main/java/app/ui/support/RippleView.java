/*
 * Zero-sized helper view that draws a platform ripple drawable as its background and reports
 * redraws to a callback instead of invalidating itself. startRipple builds or reuses the drawable,
 * sets its look and hotspot, then presses it; endRipple releases it; cancelRipple clears all state
 * and hides it. A release that comes within 5 ms of the last state change is held back 50 ms, so
 * even a very short tap shows a ripple.
 */
package app.ui.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;

public final class RippleView extends View {
    public static final int[] PRESSED_ENABLED_STATE = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE = new int[0];
    /**
     * Rebuilt only when the bounded flag changes, so colour and radius caches on it live as long
     * as it does.
     */
    public RippleBackground rippleDrawable = null;
    /**
     * Holds the bounded flag the current drawable was built with, not an enabled state.
     */
    public Boolean lastRequestedEnabled = null;
    public RippleCallback rippleCallback = null;
    public Long lastRippleMillis = null;
    /**
     * At most one delayed release is pending; any new state change runs it first.
     */
    public DispatchRunnable2 pendingRunnable = null;

    public RippleView(Context context) {
        super(context);
    }

    // Resets the ripple to its idle state.
    public static void finishRippleState(RippleView rippleView) {
        setRippleState$finishRippleState(rippleView);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always measures as 0x0; real bounds are set directly in updateRippleProperties.
        setMeasuredDimension(0, 0);
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Left empty so the view's own drawable state never overrides the state set on the ripple.
     */
    @Override // android.view.View
    public final void refreshDrawableState() {
    }

    private final void setRippleState(boolean enabled) {
        long now = AnimationUtils.currentAnimationTimeMillis();
        DispatchRunnable2 runnable = this.pendingRunnable;
        // Runs the held-back release at once, so an old release cannot land after a new press.
        if (runnable != null) {
            removeCallbacks(runnable);
            runnable.run();
        }
        Long l = this.lastRippleMillis;
        long previousMillis = l != null ? l.longValue() : 0L;
        long timeSincePrevious = now - previousMillis;
        // A release 3 ms after the press is deferred by 50 ms; a release 10 ms after is applied
        // now. The time of the change is stored either way.
        if (!enabled && timeSincePrevious < 5) {
            this.pendingRunnable = new DispatchRunnable2(this, 13);
            postDelayed(this.pendingRunnable, 50L);
        } else {
            int[] stateSet = enabled ? PRESSED_ENABLED_STATE : EMPTY_STATE;
            if (this.rippleDrawable != null) {
                RippleBackground rippleBackground = this.rippleDrawable;
                rippleBackground.setState(stateSet);
            }
        }
        this.lastRippleMillis = Long.valueOf(now);
    }

    private static final void setRippleState$finishRippleState(RippleView rippleView) {
        if (rippleView.rippleDrawable != null) {
            RippleBackground rippleBackground = rippleView.rippleDrawable;
            rippleBackground.setState(EMPTY_STATE);
        }
        // Only clears the field; it does not remove any queued callback.
        rippleView.pendingRunnable = null;
    }

    public final void startRipple(PressEvent pressEvent, boolean bounded, long size, int radius, long color, float alpha, RippleCallback rippleCallback) {
        // A new drawable replaces the view background whenever none exists or the requested
        // bounded flag differs from the one it was built with.
        if (this.rippleDrawable == null || !Boolean.valueOf(bounded).equals(this.lastRequestedEnabled)) {
            RippleBackground rippleBackground = new RippleBackground(bounded);
            setBackground(rippleBackground);
            this.rippleDrawable = rippleBackground;
            this.lastRequestedEnabled = Boolean.valueOf(bounded);
        }
        ReflectCache.checkNotNull(this.rippleDrawable);
        RippleBackground drawable = this.rippleDrawable;
        this.rippleCallback = rippleCallback;
        updateRippleProperties(size, radius, color, alpha);
        if (bounded) {
            // The upper 32 bits of the packed press position are the bits of x as a float; y is
            // unpacked from the lower half.
            float x = Float.intBitsToFloat((int) (pressEvent.packedValue >> 32));
            float y = FloatPacking.unpackY(pressEvent.packedValue);
            drawable.setHotspot(x, y);
        } else {
            // Unbounded ripples start from the centre of the bounds set just above.
            drawable.setHotspot(drawable.getBounds().centerX(), drawable.getBounds().centerY());
        }
        setRippleState(true);
    }

    public final void cancelRipple() {
        this.rippleCallback = null;
        // A pending release is run now; otherwise the drawable is set to the empty state directly.
        if (this.pendingRunnable != null) {
            removeCallbacks(this.pendingRunnable);
            DispatchRunnable2 runnable = this.pendingRunnable;
            ReflectCache.checkNotNull(runnable);
            runnable.run();
        } else if (this.rippleDrawable != null) {
            RippleBackground rippleBackground = this.rippleDrawable;
            rippleBackground.setState(EMPTY_STATE);
        }
        if (this.rippleDrawable == null) {
            return;
        }
        // Hiding the drawable and unscheduling it stops any running animation frames.
        this.rippleDrawable.setVisible(false, false);
        RippleBackground drawable = this.rippleDrawable;
        unscheduleDrawable(drawable);
    }

    public final void endRipple() {
        setRippleState(false);
    }

    public final void updateRippleProperties(long size, int radius, long color, float alpha) {
        float clampedAlpha;
        if (this.rippleDrawable == null) {
            return;
        }
        RippleBackground rippleBackground = this.rippleDrawable;
        // The radius is only pushed to the drawable when it differs from the last value, and the
        // same holds for colour below.
        if (rippleBackground.lastRadius == null || rippleBackground.lastRadius.intValue() != radius) {
            rippleBackground.lastRadius = Integer.valueOf(radius);
            rippleBackground.setRadius(radius);
        }
        // Below API 28 the alpha is doubled, then capped at 1: alpha 0.6 gives 1.0 on API 27 and
        // stays 0.6 on API 28.
        float f = Build.VERSION.SDK_INT < 28 ? alpha * 2 : alpha;
        if (f > 1.0f) {
            clampedAlpha = 1.0f;
        } else {
            clampedAlpha = f;
        }
        long rippleColor = ColorValue.withAlpha(clampedAlpha, color);
        if (rippleBackground.lastColor == null || !(rippleBackground.lastColor.packed == rippleColor)) {
            rippleBackground.lastColor = ColorValue.box(rippleColor);
            rippleBackground.setColor(ColorStateList.valueOf(UiHelpers.toArgbInt(rippleColor)));
        }
        // The packed size is split into width and height and rounded; the view's edges are set to
        // the same rectangle, in place of a layout pass.
        Rect bounds = new Rect(0, 0, MathHelpers.roundFloatToInt(PackedIntPair.unpackWidth(size)), MathHelpers.roundFloatToInt(PackedIntPair.unpackHeight(size)));
        setLeft(bounds.left);
        setTop(bounds.top);
        setRight(bounds.right);
        setBottom(bounds.bottom);
        rippleBackground.setBounds(bounds);
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        // A detached view cancels its ripple rather than drawing, so no animation keeps running
        // off screen.
        if (!isAttachedToWindow()) {
            cancelRipple();
        } else {
            super.draw(canvas);
        }
    }

    @Override // android.view.View, android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        // Drawable redraw requests go only to the callback; with no callback they are dropped.
        if (this.rippleCallback != null) {
            this.rippleCallback.invalidate();
        }
    }
}
