/*
 * Lays out carousel children and their masks along the horizontal axis, taking sizes and offsets
 * from the CarouselLayoutManager it holds. The mask methods edit the RectF arguments in place
 * rather than returning new ones, and adjustOverlapBounds also edits startChild.
 */
package app.ui.support;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalCarouselStrategy extends CarouselStrategy {
    public final CarouselLayoutManager layoutManager;

    public HorizontalCarouselStrategy(CarouselLayoutManager layoutManager) {
        super(0);
        this.layoutManager = layoutManager;
    }

    @Override
    public final void adjustMaskBounds(RectF maskRect, RectF startChild, RectF endChild) {
        float min;
        // Start child ends at or before the end child: the mask's right edge is floored and pulled
        // in by 1, and left is clamped so it never passes right. Example: right 10.4 becomes 9,
        // and left 9.5 becomes 9.
        if (startChild.right <= endChild.left) {
            maskRect.right = ((float) Math.floor(maskRect.right)) - 1.0f;
            min = Math.min(maskRect.left, maskRect.right);
            maskRect.left = min;
        }
        // Mirror case: left is ceiled and pushed out by 1, and right is raised to at least left.
        if (startChild.left >= endChild.right) {
            maskRect.left = ((float) Math.ceil(maskRect.left)) + 1.0f;
            min = Math.max(maskRect.right, maskRect.left);
            maskRect.right = min;
        }
    }

    @Override
    public final void adjustOverlapBounds(RectF maskRect, RectF startChild, RectF endChild) {
        // Start child straddles the end child's left edge, so both lefts move right by the
        // overlap. Example: start 0 to 8 and end.left 5 give overlap 5, so start.left becomes 5.
        if (startChild.left < endChild.left && startChild.right > endChild.left) {
            float overlap = endChild.left - startChild.left;
            maskRect.left += overlap;
            startChild.left += overlap;
        }
        if (startChild.right > endChild.right && startChild.left < endChild.right) {
            float overlap2 = startChild.right - endChild.right;
            // The right edges shrink by the overlap but are clamped so neither passes its own left
            // edge.
            maskRect.right = Math.max(maskRect.right - overlap2, maskRect.left);
            startChild.right = Math.max(startChild.right - overlap2, startChild.left);
        }
    }

    @Override
    public final RectF createMaskRect(float childHeight, float childWidth, float maskHeight, float maskWidth) {
        // The mask is inset by maskWidth on both sides and spans the full child height. Example:
        // childWidth 100 and maskWidth 20 give 20 to 80.
        return new RectF(maskWidth, 0.0f, childWidth - maskWidth, childHeight);
    }

    @Override
    public final int getContainerSize() {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        return carouselLayoutManager.OooOOOO - carouselLayoutManager.Oooo000();
    }

    @Override
    public final int getStartOffset() {
        return 0;
    }

    @Override
    public final int getEndOffset() {
        // The end offset equals the scroll offset only when this layout manager check holds,
        // otherwise it is 0.
        if (this.layoutManager.o0000OO0()) {
            return this.layoutManager.OooOOO;
        }
        return 0;
    }

    @Override
    public final int getScrollOffset() {
        return this.layoutManager.OooOOO;
    }

    @Override
    public final int getPaddingTop() {
        return this.layoutManager.Oooo0();
    }

    /**
     * Only left and right come from the caller. Top is the same value getPaddingTop returns, and
     * bottom adds a measure of the child plus its vertical margins.
     */
    @Override
    public final void layoutChild(View child, int left, int right) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        int top = carouselLayoutManager.Oooo0();
        // The child must carry RecyclerView layout params, otherwise ClassCastException is thrown.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        int bottom = androidx.recyclerview.widget.OooOo00.OooOoo0(child) + layoutParams.topMargin + layoutParams.bottomMargin + top;
        carouselLayoutManager.getClass();
        androidx.recyclerview.widget.OooOo00.OoooO0(child, left, top, right, bottom);
    }

    @Override
    public final void offsetChild(View child, Rect itemBounds, float leftOrRight, float targetLeftOrRight) {
        // The shift is truncated toward zero. Example: target 50, bounds.left 10 and leftOrRight
        // 15.5 give 24.5, so the child moves 24.
        child.offsetLeftAndRight((int) (targetLeftOrRight - (itemBounds.left + leftOrRight)));
    }
}
