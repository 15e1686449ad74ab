/*
 * Wraps an animation source as a Compose tooling animation of type INFINITE_TRANSITION with a
 * single state. A static check records whether the ComposeAnimationType enum in use has a constant
 * with that name.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;
import java.util.Set;

public final class InfiniteTransitionAnimation implements ComposeAnimation {
    public static final boolean hasInfiniteTransition;
    public final AnimationSource animation;
    public final ComposeAnimationType type;
    public final Set states;

    static {
        // Compares enum names as strings. The loop stops at the first match and leaves found false
        // if it scans to the end without one.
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
        this.type = ComposeAnimationType.INFINITE_TRANSITION;
        // The state set holds exactly one element, 0, and a new set is built for each instance.
        this.states = ComposeUtils3.singletonSet(0);
    }

    public Object getAnimationObject() {
        return this.animation;
    }

    public ComposeAnimationType getType() {
        return this.type;
    }

    public Set getStates() {
        return this.states;
    }
}
