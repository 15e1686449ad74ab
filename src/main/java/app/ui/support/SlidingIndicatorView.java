/*
 * Positions, animates and paints a TabLayout's indicator Drawable (OooOoOO) inside a horizontal
 * row of tab children. State is kept in the TabLayout's fields, with OooOOO0 holding the last
 * position placed. Layout either snaps the indicator with moveToTab or retargets a running
 * animation through animateToTab. Each animation frame calls interpolateIndicator to update the
 * bounds, and draw then places the indicator vertically before painting the tabs.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class SlidingIndicatorView extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created only by animateToTab when animation is required; onLayout reads it to detect a
     * running animation.
     */
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    public SlidingIndicatorView(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A LinearLayout skips draw by default, so without this the indicator would never paint.
        setWillNotDraw(false);
    }

    public final void moveToTab(int tabPosition) {
        TabLayout tabLayout = this.tabLayout;
        // Acts only when OooooOo is 0 or the bounds hold the -1/-1 marker that
        // interpolateIndicator sets for a start view with no width.
        if (tabLayout.OooooOo == 0 || (tabLayout.getTabSelectedIndicator().getBounds().left == -1 && tabLayout.getTabSelectedIndicator().getBounds().right == -1)) {
            View selectedView = getChildAt(tabPosition);
            ValueConverter valueConverter = tabLayout.o000oOoO;
            Drawable drawable = tabLayout.OooOoOO;
            valueConverter.getClass();
            RectF computeBounds = ValueConverter.computeBounds(tabLayout, selectedView);
            // Only left and right change; the vertical extent is left to draw.
            drawable.setBounds((int) computeBounds.left, drawable.getBounds().top, (int) computeBounds.right, drawable.getBounds().bottom);
            // Recording the position lets a later animateToTab to the same tab return at once.
            tabLayout.OooOOO0 = tabPosition;
        }
    }

    public final void setIndicatorHeight(int height) {
        TabLayout tabLayout = this.tabLayout;
        Rect bounds = tabLayout.OooOoOO.getBounds();
        tabLayout.OooOoOO.setBounds(bounds.left, 0, bounds.right, height);
        requestLayout();
    }

    public final void interpolateIndicator(View startView, View endView, float fraction) {
        TabLayout tabLayout = this.tabLayout;
        if (startView != null && startView.getWidth() > 0) {
            tabLayout.o000oOoO.interpolate(tabLayout, startView, endView, fraction, tabLayout.OooOoOO);
        } else {
            Drawable tabSelectedIndicator = tabLayout.OooOoOO;
            // Left and right of -1 give a width of 0, so draw skips the indicator and moveToTab
            // treats it as not yet placed.
            tabSelectedIndicator.setBounds(-1, tabSelectedIndicator.getBounds().top, -1, tabLayout.OooOoOO.getBounds().bottom);
        }
        postInvalidateOnAnimation();
    }

    public final void animateToTab(int newPosition, int duration, boolean animationRequired) {
        TabLayout tabLayout = this.tabLayout;
        // Already at the target, so nothing is restarted.
        if (tabLayout.OooOOO0 == newPosition) {
            return;
        }
        View startView = getChildAt(tabLayout.getSelectedTabPosition());
        View targetView = getChildAt(newPosition);
        // With no child at the target position, the indicator snaps to the currently selected tab
        // instead.
        if (targetView == null) {
            moveToTab(tabLayout.getSelectedTabPosition());
            return;
        }
        // Set before the animation starts, so repeated calls with the same target return early.
        tabLayout.OooOOO0 = newPosition;
        IndicatorUpdateListener listener = new IndicatorUpdateListener(this, startView, targetView);
        // A new 0-to-1 animator uses the TabLayout's interpolator in OoooOOO and the given
        // duration.
        if (animationRequired) {
            ValueAnimator ofFloat = new ValueAnimator();
            this.animator = ofFloat;
            ofFloat.setInterpolator(tabLayout.OoooOOO);
            ofFloat.setDuration(duration);
            ofFloat.setFloatValues(0.0f, 1.0f);
            ofFloat.addUpdateListener(listener);
            ofFloat.start();
            return;
        }
        // Without a new animation, the existing animator keeps running and its listener is swapped
        // so the remaining frames head for the new target.
        this.animator.removeAllUpdateListeners();
        this.animator.addUpdateListener(listener);
    }

    @Override
    public final void draw(Canvas canvas) {
        TabLayout tabLayout = this.tabLayout;
        int height = tabLayout.OooOoOO.getBounds().height();
        if (height < 0) {
            height = tabLayout.OooOoOO.getIntrinsicHeight();
        }
        int i = 0;
        // Vertical placement by Oooo0oo, for example with a view height of 48 and an indicator
        // height of 4: 0 gives 44 to 48, 1 gives 22 to 26, 2 gives 0 to 4, 3 gives 0 to 48, and
        // any other value gives a bottom of 0.
        int i2 = tabLayout.Oooo0oo;
        if (i2 == 0) {
            i = getHeight() - height;
            height = getHeight();
        } else if (i2 == 1) {
            i = (getHeight() - height) / 2;
            height = (getHeight() + height) / 2;
        } else if (i2 == 2) {
            i = 0;
        } else if (i2 != 3) {
            height = 0;
        } else {
            height = getHeight();
        }
        // Zero width covers both the -1/-1 marker and a tab that has not been placed yet.
        if (tabLayout.OooOoOO.getBounds().width() > 0) {
            Rect bounds = tabLayout.OooOoOO.getBounds();
            tabLayout.OooOoOO.setBounds(bounds.left, i, bounds.right, height);
            tabLayout.OooOoOO.draw(canvas);
        }
        // Painting the indicator first lets the tab views draw over it.
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ValueAnimator valueAnimator2 = this.animator;
        TabLayout tabLayout = this.tabLayout;
        // A layout pass during an animation retargets it to the selected tab instead of snapping,
        // which would cut the animation off.
        if (valueAnimator2 != null && valueAnimator2.isRunning()) {
            animateToTab(tabLayout.getSelectedTabPosition(), -1, false);
        } else {
            // A recorded position of -1 is replaced with the selected tab before snapping.
            if (tabLayout.OooOOO0 == -1) {
                tabLayout.OooOOO0 = tabLayout.getSelectedTabPosition();
            }
            moveToTab(tabLayout.OooOOO0);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean remeasure = false;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (View.MeasureSpec.getMode(widthMeasureSpec) != 1073741824) {
            return;
        }
        TabLayout tabLayout = this.tabLayout;
        int mode = tabLayout.Oooo0o;
        if (mode != TabLayout.MODE_FIXED && tabLayout.Oooo != 2) {
            return;
        }
        // The count includes hidden children, while the width scan below only looks at visible
        // ones.
        int childCount = getChildCount();
        int largestTabWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == 0) {
                largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
            }
        }
        // No measurable visible tab means there is no width to equalize.
        if (largestTabWidth <= 0) {
            return;
        }
        int dpToPx = (int) UiHelpers4.dpToPx(getContext(), 16);
        // Example: three tabs, the widest 100px, measured width 400, 16dp = 32px: 300 <= 400 - 64,
        // so every tab becomes 100px with weight 0.
        if (largestTabWidth * childCount <= getMeasuredWidth() - (dpToPx * 2)) {
            for (int i2 = 0; i2 < childCount; i2++) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getChildAt(i2).getLayoutParams();
                // Only changed params set the flag, which avoids an extra measure pass when widths
                // already match.
                if (lp.width != largestTabWidth || lp.weight != 0.0f) {
                    lp.width = largestTabWidth;
                    lp.weight = 0.0f;
                    remeasure = true;
                }
            }
        } else {
            // The tabs don't fit inside the margins, so Oooo0o is reset to 0 and OooOO0(false) is
            // called before measuring again.
            tabLayout.Oooo0o = 0;
            tabLayout.OooOO0(false);
            remeasure = true;
        }
        if (!remeasure) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
