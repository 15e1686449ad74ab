/*
 * Stateless singleton that forwards to AnimatorSet.reverse and setCurrentPlayTime. Each call first
 * rejects a null set through Kotlin's parameter check, which throws.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {
    public static final AnimatorSetHelper INSTANCE = new AnimatorSetHelper();

    public final void reverse(AnimatorSet animatorSet) {
        Intrinsics.checkNotNullParameter(animatorSet, "animatorSet");
        animatorSet.reverse();
    }

    public final void setPlayTime(AnimatorSet animatorSet, long j) {
        Intrinsics.checkNotNullParameter(animatorSet, "animatorSet");
        // The time reaches setCurrentPlayTime unchanged, in milliseconds.
        animatorSet.setCurrentPlayTime(j);
    }
}
