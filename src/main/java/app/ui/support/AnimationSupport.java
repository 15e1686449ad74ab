/*
 * Implements ComposeAnimation and records once, at class load, whether the ComposeAnimationType
 * enum on the runtime classpath has a constant named UNSUPPORTED. Callers can read that flag
 * before relying on the constant.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

public final class AnimationSupport implements ComposeAnimation {
    public static final boolean UNSUPPORTED_PRESENT;

    static {
        boolean z;
        ComposeAnimationType[] composeAnimationTypeArrValues = ComposeAnimationType.values();
        int length = composeAnimationTypeArrValues.length;
        int i = 0;
        // The scan compares name() strings rather than the constant itself, so the check does not
        // need UNSUPPORTED to exist. It stops at the first match and leaves z false once the array
        // is used up.
        while (true) {
            if (i < length) {
                if (Intrinsics.areEqual(composeAnimationTypeArrValues[i].name(), "UNSUPPORTED")) {
                    z = true;
                    break;
                } else {
                    i++;
                }
            } else {
                z = false;
                break;
            }
        }
        UNSUPPORTED_PRESENT = z;
    }

    public AnimationSupport() {
        ComposeAnimationType type = ComposeAnimationType.UNSUPPORTED;
    }
}
