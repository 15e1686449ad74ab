/*
 * Holds one final TransitionVelocityTracker reference, set at construction.
 */
package app.ui.support;

public final class StateHolder8 {
    public final TransitionVelocityTracker source;

    public StateHolder8(TransitionVelocityTracker source) {
        this.source = source;
    }
}
