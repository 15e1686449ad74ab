/*
 * Static pass-throughs that read and set a View's transition alpha on the platform View.
 */
package app.ui.support;

import android.view.View;

public abstract class TransitionAlphaCompat {

    public static float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
