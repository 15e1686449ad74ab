/*
 * Reports swipe progress from the current anchor toward the anchor in thresholdsDerived as a
 * fraction in [0, 1], based on the current offset.
 */
package app.ui.support;


import androidx.compose.runtime.MutableState;
public final class AnimatedFractionCalculator extends LambdaBase implements Provider2 {
    final SwipeState2 state;

    public AnimatedFractionCalculator(SwipeState2 swipeState2) {
        super(0);
        this.state = swipeState2;
    }

    @Override
    public final Object invoke() {
        SwipeState2 swipeState = this.state;
        float fromOffset = swipeState.getAnchors().positionOf(((MutableState) swipeState.currentAnchor).getValue());
        float distance = swipeState.getAnchors().positionOf(swipeState.thresholdsDerived.getValue()) - fromOffset;
        // A NaN or near-zero gap between the two anchor positions counts as full progress, 1.
        if (!Float.isNaN(Math.abs(distance)) && Math.abs(distance) > 1.0E-6f) {
            float fraction = (swipeState.getCurrentOffset() - fromOffset) / distance;
            // Example: from 100 toward 0 at offset 75 gives (75 - 100) / -100 = 0.25; results
            // within 1e-6 of either end snap to exactly 0 or 1.
            if (fraction < 1.0E-6f) {
                return 0.0f;
            }
            if (fraction > 0.999999f) {
                return 1.0f;
            }
            return fraction;
        }
        return 1.0f;
    }
}
