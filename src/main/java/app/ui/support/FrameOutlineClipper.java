/*
 * Decides whether a FrameLayout's shape can be clipped by its outline alone and turns outline
 * clipping on or off to match. The constructor installs a ShapeOutlineProvider bound to this
 * object. applyClip reads the inherited bounds, shapeState, clipEnabled and forceClip, and stores
 * its verdict in clipApplied and outlineInset. isClipRequired combines clipApplied with forceClip,
 * and applyClip uses that result for the view.
 */
package app.ui.support;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

public final class FrameOutlineClipper extends OutlineClipperBase {
    /**
     * Set on every applyClip call; true when the shape is a rectangle or one of the one-sided
     * rounded cases matched.
     */
    public boolean clipApplied = false;
    public float outlineInset = 0.0f;

    public FrameOutlineClipper(FrameLayout frameLayout) {
        installOutlineProvider(frameLayout);
    }

    private void installOutlineProvider(View view) {
        view.setOutlineProvider(new ShapeOutlineProvider(this, 1));
    }

    @Override
    public final void applyClip(FrameLayout frameLayout) {
        RectF rectF;
        // Defaults the inset to the bottom-left corner size, or to 0 when there is no shape state
        // or no bounds; the one-sided cases below overwrite it.
        this.outlineInset = (this.shapeState == null || (rectF = this.bounds) == null) ? 0.0f : this.shapeState.bottomLeftSize.getSize(rectF);
        boolean z = false;
        boolean z2 = !this.bounds.isEmpty() && this.shapeState != null && this.shapeState.isRectangle(this.bounds);
        if (z2) {
            z = true;
        } else if (!this.bounds.isEmpty() && this.shapeState != null && this.clipEnabled && !this.shapeState.isRectangle(this.bounds)) {
            // Reached only with clipEnabled set and a non-rectangular shape; if none of the four
            // cases below matches, z stays false and clipping stays required.
            DrawableShapeState drawableShapeState = this.shapeState;
            // A rounded shape with only one side's corners rounded is drawn by growing the bounds past the opposite side
            if ((drawableShapeState.topLeft instanceof CornerArcShape) && (drawableShapeState.topRight instanceof CornerArcShape) && (drawableShapeState.bottomRight instanceof CornerArcShape) && (drawableShapeState.bottomLeft instanceof CornerArcShape)) {
                // Sizes: a top-left, a2 bottom-left, a3 top-right, a4 bottom-right. When two
                // corners share a size and the other two are 0, bounds is grown in place by that
                // size on one edge and it becomes the inset; for example top corners 0 and bottom
                // corners 12 move top out by 12.
                float a = drawableShapeState.topLeftSize.getSize(this.bounds);
                float a2 = drawableShapeState.bottomLeftSize.getSize(this.bounds);
                float a3 = drawableShapeState.topRightSize.getSize(this.bounds);
                float a4 = drawableShapeState.bottomRightSize.getSize(this.bounds);
                if (a == 0.0f && a3 == 0.0f && a2 == a4) {
                    RectF rectF2 = this.bounds;
                    rectF2.set(rectF2.left, rectF2.top - a2, rectF2.right, rectF2.bottom);
                    this.outlineInset = a2;
                    z = true;
                } else if (a == 0.0f && a2 == 0.0f && a3 == a4) {
                    RectF rectF3 = this.bounds;
                    rectF3.set(rectF3.left - a3, rectF3.top, rectF3.right, rectF3.bottom);
                    this.outlineInset = a3;
                    z = true;
                } else if (a2 == 0.0f && a4 == 0.0f && a == a3) {
                    RectF rectF4 = this.bounds;
                    rectF4.set(rectF4.left, rectF4.top, rectF4.right, rectF4.bottom + a);
                    this.outlineInset = a;
                    z = true;
                } else if (a3 == 0.0f && a4 == 0.0f && a == a2) {
                    RectF rectF5 = this.bounds;
                    rectF5.set(rectF5.left, rectF5.top, rectF5.right + a, rectF5.bottom);
                    this.outlineInset = a;
                    z = true;
                }
            }
        }
        this.clipApplied = z;
        // Outline clipping is on exactly when clipping is not required; with it off the whole view
        // is invalidated for a redraw, otherwise only the outline is recomputed.
        frameLayout.setClipToOutline(!isClipRequired());
        if (isClipRequired()) {
            frameLayout.invalidate();
        } else {
            frameLayout.invalidateOutline();
        }
    }

    @Override
    public final boolean isClipRequired() {
        // forceClip overrides a successful outline match, so clipping is required whenever it is
        // set.
        return !this.clipApplied || this.forceClip;
    }
}
