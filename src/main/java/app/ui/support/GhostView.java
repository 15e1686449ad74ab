/*
 * Draws another view through a Matrix while that view is hidden. Attaching tags the view with this
 * GhostView, adds a pre-draw listener and sets its transition visibility to 4, and detaching
 * undoes each step. onDraw briefly makes the view visible and draws it as a child with Z enabled.
 * setVisibility mirrors its own state onto the view inversely, but only while the tag still points
 * here.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.transition.R;

public final class GhostView
        extends ViewGroup
        implements GhostHost {
    public final View view;
    /**
     * Applied to the canvas in onDraw. A null value resets the canvas to the identity matrix.
     */
    public Matrix matrix;
    public ViewGroup originalParent;
    public View ghostParent;
    public int originalIndex;
    public final PreDrawAction preDrawListener = new PreDrawAction(this, 1);
    public static final int DEFAULT_FLAG = 0;

    public GhostView(View overlaidView) {
        super(overlaidView.getContext());
        view = overlaidView;
        setWillNotDraw(false);
        setClipChildren(false);
        // Layer type 2 is View.LAYER_TYPE_HARDWARE.
        setLayerType(2, null);
    }

    @Override
    public void reserveParent(ViewGroup original, View ghostView) {
        originalParent = original;
        ghostParent = ghostView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View v = view;
        v.setTag(R.id.ghost_view, (GhostView) this);
        ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        TransitionViews.setTransitionVisibility(v, 4);
        // Invalidates the parent so it redraws without the hidden view.
        if (v.getParent() != null) {
            ((View) (v.getParent())).invalidate();
        }
    }

    /**
     * Left empty because the view is drawn directly in onDraw rather than laid out as a child.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }

    @Override
    public void onDetachedFromWindow() {
        View v = view;
        ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(preDrawListener);
        TransitionViews.setTransitionVisibility(v, 0);
        v.setTag(R.id.ghost_view, null);
        if (v.getParent() != null) {
            ((View) (v.getParent())).invalidate();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        CoroutineUtils.setZEnabled(canvas, true);
        canvas.setMatrix(matrix);
        View v = view;
        // Visibility goes to 0 and the view is invalidated so its content draws, then it returns
        // to 4 so the view stays hidden in its own parent.
        TransitionViews.setTransitionVisibility(v, 0);
        v.invalidate();
        TransitionViews.setTransitionVisibility(v, 4);
        drawChild(canvas, v, getDrawingTime());
        CoroutineUtils.setZEnabled(canvas, false);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        View v = view;
        if ((GhostView) v.getTag(R.id.ghost_view) == this) {
            // The state is inverted: VISIBLE hides the original view with 4, and any other value
            // shows it with 0.
            int value = visibility == View.VISIBLE ? 4 : 0;
            TransitionViews.setTransitionVisibility(v, value);
        }
    }
}
