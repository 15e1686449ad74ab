/*
 * Holds four shared cubic easing curves, built once when the class is initialized.
 */
package app.ui.support;

import androidx.compose.animation.core.CubicBezierEasing;

/** Cubic easing presets. */
public abstract class MotionEasings {
    public static final CubicBezierEasing EMPHASIZED_ACCELERATE;
    public static final CubicBezierEasing EMPHASIZED_DECELERATE;
    public static final CubicBezierEasing LINEAR;
    public static final CubicBezierEasing STANDARD;

    static {
        new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        // Control points (0.3, 0) and (0.8, 0.15) keep progress low early on, so motion starts
        // slowly and ends fast.
        EMPHASIZED_ACCELERATE = new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        // Control points (0.05, 0.7) and (0.1, 1) push progress up early on, so motion starts fast
        // and settles slowly.
        EMPHASIZED_DECELERATE = new CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        LINEAR = new CubicBezierEasing(0.0f, 0.0f, 1.0f, 1.0f);
        STANDARD = new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicBezierEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
