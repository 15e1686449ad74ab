/*
 * Drawable that flips horizontally between a wrapped front drawable and a check badge. draw picks
 * the visible layer and its squeeze from progress, and updateAnimationTargets jumps progress and
 * the badge's scale and alpha to the end state for checked. The two badge animators feed
 * onAnimationUpdate, which writes the badge's scale or alpha. Both layers call back into this
 * drawable, so their invalidations and scheduling are forwarded to its own callback, and alpha,
 * filters, tint, bounds, level and state are pushed to both.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class FlipDrawable extends Drawable implements ValueAnimator.AnimatorUpdateListener, Drawable.Callback {
    public final ScaledDrawable frontLayer;
    public final CheckBadgeDrawable backLayer;
    public final int frontSize;
    public final int backSize;
    public final ValueAnimator flipAnimator;
    public final ScaledDrawable frontLayerRef;
    public final CheckBadgeDrawable backLayerRef;
    public final ValueAnimator frontAnimator;
    public final ValueAnimator backAnimator;
    /**
     * Ranges from 0, the front fully shown, to 2, the back fully shown. draw halves it to a 0..1
     * fraction.
     */
    public float progress = 0.0F;
    /**
     * Starts true, so the constructor's call to updateAnimationTargets sets progress to 0.
     */
    public boolean checked = true;

    public FlipDrawable(Context context, Drawable drawable, int color) {
        super();

        ScaledDrawable front = new ScaledDrawable();
        front.drawable = drawable;
        drawable.setCallback(front);

        CheckBadgeDrawable back = new CheckBadgeDrawable(context, color);

        this.frontLayer = front;
        this.backLayer = back;
        this.frontLayer.setCallback(this);
        this.backLayer.setCallback(this);

        // Equal sizes put the layer switch at a quarter of the flip; see draw.
        this.frontSize = 150;
        this.backSize = 150;

        // Runs across the full 0..2 progress range. Its updates go to the dispatcher, not to
        // onAnimationUpdate.
        this.flipAnimator = ValueAnimator.ofFloat(0.0F, 2.0F).setDuration(300L);
        this.flipAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 4));
        // At this point frontAnimator is still null, so only progress is set and the badge is not
        // touched.
        this.updateAnimationTargets();

        this.frontLayerRef = this.frontLayer;
        this.backLayerRef = this.backLayer;

        // The badge animators wait 75 ms and then run for 225 ms, which together match the 300 ms
        // flip.
        long delay = 75L;
        long duration = 225L;

        this.frontAnimator = ValueAnimator.ofFloat(0.2F, 1.0F).setDuration(duration);
        this.frontAnimator.setStartDelay(delay);
        this.frontAnimator.addUpdateListener(this);

        this.backAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(duration);
        this.backAnimator.setStartDelay(delay);
        this.backAnimator.addUpdateListener(this);
    }

    /**
     * Cancels any running animation and snaps every value to its end state, so a later animator
     * start begins from a known value. Invalidation happens only when a value actually changes.
     */
    public final void updateAnimationTargets() {
        float previous = this.progress;
        this.flipAnimator.cancel();

        float backTarget = 0.0F;
        float target = this.checked ? 0.0F : 2.0F;
        this.progress = target;
        if (target != previous) {
            this.invalidateSelf();
        }

        ValueAnimator animator = this.frontAnimator;
        // The badge animators do not exist yet while the constructor runs
        if (animator != null) {
            animator.cancel();
            this.backAnimator.cancel();

            boolean isChecked = this.checked;
            // Checked gives badge scale 0.2 and alpha 0. Unchecked gives scale 1 and alpha 1.
            float frontTarget = isChecked ? 0.2F : 1.0F;
            CheckBadgeDrawable badge = this.backLayerRef;
            float currentScale = badge.scale;
            badge.scale = frontTarget;
            if (currentScale != frontTarget) {
                badge.invalidateSelf();
            }

            if (!isChecked) {
                backTarget = 1.0F;
            }
            float currentAlpha = badge.alpha;
            badge.alpha = backTarget;
            if (currentAlpha != backTarget) {
                badge.invalidateSelf();
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        if (!this.isVisible() || bounds.isEmpty()) {
            return;
        }

        // With both sizes 150, i is 300, leftEnd is 0, rightStart is 0.5 and threshold is 0.25.
        int i = this.frontSize + this.backSize;
        float leftEnd = (float) 0 / (float) i;
        float rightStart = (float) (i - this.backSize) / (float) i;
        float threshold = (rightStart + leftEnd) / (float) 2;
        float progress = this.progress / (float) 2;
        // Below a fraction of 0.25 the front is drawn; from 0.25 on, the back is drawn.
        Drawable activeDrawable = (progress < threshold) ? this.frontLayer : this.backLayer;
        // Horizontal squeeze towards the midpoint of the flip, then expand again
        float scaleX;
        // scaleX is 4*|p-0.25| inside (0, 0.5). For example, p 0.1 gives 0.6 on the front, p 0.25
        // gives 0 (edge-on), and p 0.4 gives 0.6 on the back. From 0.5 upward the back is drawn at
        // full width.
        if (progress > leftEnd && progress < rightStart) {
            scaleX = 1.0F / (threshold - leftEnd) * Math.abs(progress - threshold);
        } else {
            scaleX = 1.0F;
        }

        // save and restore keep the squeeze from leaking into later drawing on the same canvas.
        canvas.save();
        canvas.scale(scaleX, 1.0F, bounds.exactCenterX(), bounds.exactCenterY());
        activeDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getOpacity() {
        // Opacity comes only from the wrapped front drawable; the badge is not consulted.
        int opacity = this.frontLayer.drawable.getOpacity();
        return Drawable.resolveOpacity(opacity, -1);
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        this.invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return this.frontLayer.isStateful() || this.backLayer.isStateful();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        ValueAnimator frontAnim = this.frontAnimator;
        CheckBadgeDrawable badge = this.backLayerRef;
        // Animators are matched by identity, so an update from any other animator changes nothing.
        if (animation == frontAnim) {
            float old = badge.scale;
            badge.scale = value;
            if (old != value) {
                badge.invalidateSelf();
            }
        } else if (animation == this.backAnimator) {
            float old = badge.alpha;
            badge.alpha = value;
            if (old != value) {
                badge.invalidateSelf();
            }
        }
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        boolean empty = rect.isEmpty();
        Drawable front = this.frontLayer;
        Drawable back = this.backLayer;
        // An empty rect collapses both layers to zero bounds instead of passing the rect on.
        if (empty) {
            front.setBounds(0, 0, 0, 0);
            back.setBounds(0, 0, 0, 0);
        } else {
            front.setBounds(rect);
            back.setBounds(rect);
        }
    }

    @Override
    public boolean onLevelChange(int i) {
        // The non-short-circuit | makes sure both layers receive the level even if the first
        // reports a change.
        return this.frontLayer.setLevel(i) | this.backLayer.setLevel(i);
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
        // The requesting child is ignored; every layer schedules through this drawable's own
        // callback.
        this.scheduleSelf(runnable, l);
    }

    @Override
    public void setAlpha(int i) {
        this.frontLayer.setAlpha(i);
        this.backLayer.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.frontLayer.setColorFilter(colorFilter);
        this.backLayer.setColorFilter(colorFilter);
    }

    @Override
    public boolean setState(int[] ints) {
        // The state goes to the inner front drawable, not its ScaledDrawable wrapper, and | makes
        // sure the badge is also updated.
        return this.frontLayer.drawable.setState(ints) | this.backLayer.setState(ints);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        this.frontLayer.setTintList(colorStateList);
        this.backLayer.setTintList(colorStateList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        this.frontLayer.setTintMode(mode);
        this.backLayer.setTintMode(mode);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.unscheduleSelf(runnable);
    }
}
