/*
 * Chooses an insets-animation backing by API level.
 */
package app.ui.support;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InterpolatorCompat {
    public AnimationState impl;

    public InterpolatorCompat(int i, Interpolator interpolator, long j) {
        // API 30 and above wrap the platform animation. Older versions get InsetsAnimationUtils
        // with the same three arguments.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new PlatformInsetsAnimation(InsetsAnimationFactory.create(i, interpolator, j));
        } else {
            this.impl = new InsetsAnimationUtils(i, interpolator, j);
        }
    }
}
