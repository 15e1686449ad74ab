package app.ui.support;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Applies one frame of a FAB transition: alpha, scale on both axes, and the image matrix scale.
 */
public final class FabAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FabHelper host;
    public final float fromAlpha;
    public final float toAlpha;
    public final float fromScaleX;
    public final float toScale;
    public final float fromScaleY;
    public final float fromShift;
    public final float toShift;
    public final Matrix matrix;

    /**
     * Arguments are alpha from and to, X scale from, the scale end shared by X and Y, Y scale
     * from, then matrix scale from and to.
     */
    public FabAnimationListener(FabHelper fabBehavior, float f, float f2, float f3, float f4, float f5, float f6, float f7, Matrix matrix) {
        this.host = fabBehavior;
        this.fromAlpha = f;
        this.toAlpha = f2;
        this.fromScaleX = f3;
        this.toScale = f4;
        this.fromScaleY = f5;
        this.fromShift = f6;
        this.toShift = f7;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FabHelper fabHelper = this.host;
        fabHelper.getClass();
        // The cast throws unless the animator yields Float values.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Alpha gets only the 0 to 0.2 window of progress; scale and matrix use the whole range.
        float alpha = AnimUtils.clampedLerp(this.fromAlpha, this.toAlpha, 0.0f, 0.2f, floatValue);
        FloatingActionButton fab = fabHelper.fabView;
        fab.setAlpha(alpha);
        fab.setScaleX(AnimUtils.lerp(this.fromScaleX, this.toScale, floatValue));
        fab.setScaleY(AnimUtils.lerp(this.fromScaleY, this.toScale, floatValue));
        // The same interpolated value is stored on the helper and used to build the matrix.
        fabHelper.imageMatrixScale = AnimUtils.lerp(this.fromShift, this.toShift, floatValue);
        float scale = AnimUtils.lerp(this.fromShift, this.toShift, floatValue);
        // The matrix instance is reused every frame, so it is recalculated before setImageMatrix
        // is called.
        fabHelper.calculateImageMatrix(scale, this.matrix);
        fab.setImageMatrix(this.matrix);
    }
}
