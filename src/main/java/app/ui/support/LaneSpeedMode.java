/*
 * Declares no fields or methods of its own; DEFAULT is one shared instance created when the class
 * loads.
 */
package app.ui.support;

/**
 * The lane speed mode in which every item crosses the lane in the view's fixed duration; it is the
 * LaneView default and the only mode LaneAnimator runs (any other mode throws there).
 */
public final class LaneSpeedMode extends EmptyBase {
    public static final LaneSpeedMode DEFAULT = new LaneSpeedMode();
}
