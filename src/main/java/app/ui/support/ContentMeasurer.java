/*
 * Declares one suspend-style call taking a fling animation, float and continuation.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public interface ContentMeasurer {
    Object provide(FlingAnimationImpl flingAnimationImpl, float value, Continuation continuation2);
}
