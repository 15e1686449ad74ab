/*
 * Keeps a view where it was drawn while window insets animate. onPrepare clears translation and
 * records the view's screen top. onStart measures the top after the new layout and translates the
 * view back by the difference. onProgress updates that translation from the animation fraction,
 * and onEnd records the final top.
 */
package app.ui.support;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class InsetsTranslator extends CodedReader {
    public final int[] locationBuffer = new int[2];
    public int lastTop;
    public final View targetView;
    public int translationOffset;

    public InsetsTranslator(View view) {
        super(0);
        this.targetView = view;
    }

    @Override
    public final void onPrepare(InterpolatorCompat animation) {
        // Translation is cleared first because getLocationOnScreen includes it, so the recorded
        // top is the laid-out position.
        this.targetView.setTranslationY(0.0f);
        this.targetView.getLocationOnScreen(this.locationBuffer);
        this.lastTop = this.locationBuffer[1];
    }

    @Override
    public final InsetsCompat onProgress(InsetsCompat insets, List runningAnimations) {
        Iterator iterator = runningAnimations.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            InterpolatorCompat animation = (InterpolatorCompat) iterator.next();
            // Only the first running animation whose type mask has bit 8 set drives the
            // translation; the others are ignored.
            if ((animation.impl.getTypeMask() & 8) != 0) {
                View targetView = this.targetView;
                targetView.setTranslationY(AnimUtils.lerpInt(this.translationOffset, animation.impl.getFraction(), 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final void onEnd(InterpolatorCompat animation) {
        View targetView = this.targetView;
        targetView.getLocationOnScreen(this.locationBuffer);
        // This top is kept as a baseline; onPrepare records it again before each start.
        this.lastTop = this.locationBuffer[1];
    }

    @Override
    public final TypeBinding onStart(InterpolatorCompat animation, TypeBinding bounds) {
        View targetView = this.targetView;
        targetView.getLocationOnScreen(this.locationBuffer);
        int currentTop = this.locationBuffer[1];
        // Example: a top of 1200 before and 900 after gives an offset of 300, drawing the view 300
        // pixels lower, at its old spot.
        this.translationOffset = this.lastTop - currentTop;
        targetView.setTranslationY(this.translationOffset);
        return bounds;
    }
}
