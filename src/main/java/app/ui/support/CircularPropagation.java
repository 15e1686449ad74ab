/*
 * Computes a start delay for a transitioning view from its distance to a center point. The center
 * is the middle of the transition's Oooo0OO bounds when there are any, otherwise the on-screen
 * center of the scene root. The distance is divided by the root's diagonal and scaled by a third
 * of OooOOOO, which falls back to 300 when negative.
 */
package app.ui.support;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;

public final class CircularPropagation extends ChannelFactory {
    @Override
    public final long getDuration(ViewGroup viewGroup, Transition transition, TransitionValues transitionValues, TransitionValues transitionValues2) {
        if (transitionValues == null && transitionValues2 == null) {
            return 0L;
        }
        int i;
        if (transitionValues2 != null) {
            Integer visibility;
            // A missing start visibility counts as non-zero. Then the end values give the position
            // and the sign is 1; a zero start visibility or missing end values keep the start
            // values and sign -1.
            int intValue = 8;
            if (transitionValues != null && (visibility = (Integer) transitionValues.values.get("android:visibilityPropagation:visibility")) != null) {
                intValue = visibility;
            }
            if (intValue != 0) {
                transitionValues = transitionValues2;
                i = 1;
            } else {
                i = -1;
            }
        } else {
            i = -1;
        }
        int viewCoordinate = ChannelFactory.getViewCoordinate(transitionValues, 0);
        int viewCoordinate2 = ChannelFactory.getViewCoordinate(transitionValues, 1);
        ResultUtils resultUtils = transition.Oooo0OO;
        Rect bounds = resultUtils == null ? null : resultUtils.getBounds();
        int centerX;
        int centerY;
        if (bounds != null) {
            centerX = bounds.centerX();
            centerY = bounds.centerY();
        } else {
            int[] iArr = new int[2];
            viewGroup.getLocationOnScreen(iArr);
            float centerViewX = viewGroup.getWidth() / 2 + iArr[0];
            centerX = Math.round(viewGroup.getTranslationX() + centerViewX);
            float centerViewY = viewGroup.getHeight() / 2 + iArr[1];
            centerY = Math.round(viewGroup.getTranslationY() + centerViewY);
        }
        float f = centerX - viewCoordinate;
        float f2 = centerY - viewCoordinate2;
        float sqrt = (float) Math.sqrt((f2 * f2) + (f * f));
        float width = viewGroup.getWidth() - 0.0f;
        float height = viewGroup.getHeight() - 0.0f;
        // Example: a 300×400 root has a diagonal of 500, and a view 250 away gives 0.5. With
        // OooOOOO at 300 and sign 1, the delay is round(300 / 3 × 0.5) = 50.
        float sqrt2 = sqrt / ((float) Math.sqrt((height * height) + (width * width)));
        long j = transition.OooOOOO;
        if (j < 0) {
            j = 300;
        }
        return Math.round((j * i) / 3.0f * sqrt2);
    }
}
