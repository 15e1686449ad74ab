package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;

public final class InfiniteTransitionAnimation implements ComposeAnimation {
    public static final boolean hasInfiniteTransition;
    public final AnimationSource animation;

    static {
        // Matching by name leaves the flag false when the enum has no INFINITE_TRANSITION, instead
        // of failing during class init.
        ComposeAnimationType[] values = ComposeAnimationType.values();
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= values.length) {
                break;
            } else if (Intrinsics.areEqual(values[i].name(), "INFINITE_TRANSITION")) {
                found = true;
                break;
            } else {
                i++;
            }
        }
        hasInfiniteTransition = found;
    }

    public InfiniteTransitionAnimation(AnimationSource animationSource) {
        this.animation = animationSource;
        // This references the constant directly, so it needs an enum that defines it.
        ComposeAnimationType composeAnimationType = ComposeAnimationType.INFINITE_TRANSITION;
        ComposeUtils3.singletonSet(0);
    }
}
