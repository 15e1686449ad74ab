package app.ui.support;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects which update behaviour runs; target and extra are read differently for each variant.
     */
    public final int variant;
    public final Object target;
    public final Object extra;

    /**
     * Animator update listener that picks its behaviour from variant and interprets target and
     * extra for that variant.
     */
    public UpdateListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.variant) {
            // kind 0: library-internal, out of the build (notes/library-cases)
            // kind 1: library-internal, out of the build (notes/library-cases)
            case 2:
                float animatedFraction = valueAnimator.getAnimatedFraction();
                int lane = ((LaneAnimator) obj2).lane;
                View view = (View) obj;
                // Slides the view left from x = lane. For example, with lane 100 and width 200: at
                // fraction 0, left is 100; at 0.5, left is -50; at 1, left is -200, so the right
                // edge lands at 0. The int cast truncates toward zero.
                int left = (int) (lane - animatedFraction * (view.getMeasuredWidth() + lane));
                int top = view.getTop();
                int right = view.getMeasuredWidth() + left;
                int top2 = view.getTop();
                // Top and measured height stay as they are, so only the horizontal position
                // changes.
                view.layout(left, top, right, view.getMeasuredHeight() + top2);
                return;
            // kind 3 (default): library-internal, out of the build (notes/library-cases)
        }
    }
}
