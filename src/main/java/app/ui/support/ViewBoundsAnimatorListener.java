/*
 * An animator listener that stores a ViewOffsetHelper but overrides none of the adapter's
 * callbacks.
 */
package app.ui.support;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private final ViewOffsetHelper mViewBounds;

    public ViewBoundsAnimatorListener(ViewOffsetHelper viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
