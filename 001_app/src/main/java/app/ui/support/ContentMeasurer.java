package app.ui.support;

/**
 * Single-method callback taking a fling animation, a float and a continuation.
 */
public interface ContentMeasurer {
    Object provide(FlingAnimationImpl flingAnimationImpl, float value, Continuation2 continuation2);
}
