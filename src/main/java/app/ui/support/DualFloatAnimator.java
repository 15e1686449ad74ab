/*
 * Writes an (x, y) offset into the two float states of a wrapped AnchoredDragState. The static
 * setOffsetX sets x and always resets y to 0.
 */
package app.ui.support;

public final class DualFloatAnimator {
    public final AnchoredDragState animators;

    public DualFloatAnimator(AnchoredDragState anchoredDragState) {
        this.animators = anchoredDragState;
    }

    public static void setOffsetX(DualFloatAnimator dualFloatAnimator, float f) {
        dualFloatAnimator.setOffset(f, 0.0f);
    }

    public final void setOffset(float f, float f2) {
        AnchoredDragState anchoredDragState = this.animators;
        ((AbstractMutableFloatState) anchoredDragState.xValue).setFloatValue(f);
        ((AbstractMutableFloatState) anchoredDragState.yValue).setFloatValue(f2);
    }
}
