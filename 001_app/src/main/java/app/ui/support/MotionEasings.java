package app.ui.support;

/** Cubic easing presets. */
public abstract class MotionEasings {
    public static final CubicEasing EMPHASIZED_ACCELERATE;
    public static final CubicEasing EMPHASIZED_DECELERATE;
    public static final CubicEasing LINEAR;
    public static final CubicEasing STANDARD;

    static {
        // The unassigned instances are built and then discarded. Only the four named fields keep a
        // value.
        new CubicEasing(0.2f, 0.0f, 0.0f, 1.0f);
        EMPHASIZED_ACCELERATE = new CubicEasing(0.3f, 0.0f, 0.8f, 0.15f);
        EMPHASIZED_DECELERATE = new CubicEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
        // Both control points lie on the diagonal, so output equals input.
        LINEAR = new CubicEasing(0.0f, 0.0f, 1.0f, 1.0f);
        // Same control points as the first unnamed curve.
        STANDARD = new CubicEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new CubicEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new CubicEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
