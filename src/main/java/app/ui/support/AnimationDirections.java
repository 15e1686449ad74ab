/*
 * Holds two shared direction constants, built from the values 1 and 0.
 */
package app.ui.support;

public final class AnimationDirections {
    public static final AnimationDirection FORWARD = new AnimationDirection(1);
    public static final AnimationDirection BACKWARD = new AnimationDirection(0);
}
