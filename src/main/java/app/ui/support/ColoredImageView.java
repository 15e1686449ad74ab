/*
 * An ImageView that passes its animation start and end callbacks on to an optional listener. It
 * tints its background only when that background is a ShapeDrawable, and records the color it
 * applied.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class ColoredImageView extends ImageView {
    /**
     * Last color applied to a shape background; it is left unchanged when the background is any
     * other drawable.
     */
    public int backgroundColor;
    public Animation.AnimationListener mAnimationListener;

    @Override
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        // Reads the field once into a local, so the null check and the call use the same listener.
        Animation.AnimationListener animationListener = this.mAnimationListener;
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public final void onAnimationStart() {
        super.onAnimationStart();
        Animation.AnimationListener animationListener = this.mAnimationListener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // only a shape background is tinted
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            // Recorded only after the paint changes, and super is never called, so a non-shape
            // background makes the whole call do nothing.
            this.backgroundColor = color;
        }
    }

    public ColoredImageView(Context context) {
        super(context);
    }
}
