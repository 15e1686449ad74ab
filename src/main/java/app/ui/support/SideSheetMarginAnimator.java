package app.ui.support;

public final class SideSheetMarginAnimator implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.sidesheet.SideSheetBehavior behavior;
    public final int startValue;
    public final android.view.ViewGroup.MarginLayoutParams params;
    public final android.view.View view;

    public SideSheetMarginAnimator(com.google.android.material.sidesheet.SideSheetBehavior sideSheetBehavior, android.view.ViewGroup.MarginLayoutParams marginLayoutParams, int i, android.view.View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startValue = i;
        this.view = view;
    }

    // Moves the margin from its start value towards zero as the animation runs.
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        EffectHelper2 effectHelper2 = this.behavior.sheetDelegate;
        // The animated fraction already includes the interpolator, so any easing shapes the margin
        // change.
        float animatedFraction = valueAnimator.getAnimatedFraction();
        int i = this.startValue;
        int i2 = AnimUtils.lerpInt(i, animatedFraction, 0);
        effectHelper2.applyMargin(this.params, i2);
        // Changing the layout params alone does not move the view; the new margin shows up only
        // after a layout pass.
        this.view.requestLayout();
    }
}
