package app.ui.support;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * ViewGroup that ignores layout requests, measures to zero size and reports no children.
 * Children are drawn through {@link #drawWrappedChild}.
 */
public abstract class NoLayoutViewGroup extends ViewGroup {
    /**
     * Constructor.
     *
     * @param context [Context] used to construct [ViewGroup]
     */
    public NoLayoutViewGroup(final Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final ViewParent invalidateChildInParent(final int[] location, final Rect dirty) {
        // Returning null stops child invalidations from travelling further up through this group.
        return null;
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    public final void drawWrappedChild(final DrawScope2 scope, final View view, final long drawingTime) {
        // Uses ViewGroup.drawChild on the Android canvas taken from scope, so children still draw
        // although getChildCount reports zero.
        super.drawChild(AndroidCanvasUtils.toAndroidCanvas(scope), view, drawingTime);
    }
}
