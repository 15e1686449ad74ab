/*
 * Holds, in two final fields, the state an animation ended in and why it ended; toString prints
 * the reason first.
 */
package app.ui.support;

public final class AnimationResult {
    public final AnimationState2 endState;
    public final EndReason endReason;

    public AnimationResult(AnimationState2 endState, EndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
