/*
 * Picks an animation spec from the kind of the next or previous marker and animates a value to the
 * given target with it. When no spec applies, it falls back to the animatable's own animateTo. The
 * fade and tween specs share one cubic easing, and the default spec uses the standard easing.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
public abstract class EnterExitSpecs {
    public static final LoaderFactory defaultSpec;
    public static final LoaderFactory tweenSpec;
    public static final LoaderFactory fadeSpec;

    static {
        CubicEasing easing = new CubicEasing(0.4f, 0.0f, 0.6f, 1.0f);
        defaultSpec = new LoaderFactory(120, Easings.standard, 2);
        tweenSpec = new LoaderFactory(150, easing, 2);
        fadeSpec = new LoaderFactory(120, easing, 2);
    }

    public static final Object animateWithSpec(AnimatableValue animatable, float f, Tagged9 previous, Tagged9 next, Continuation continuation) {
        LoaderFactory spec = null;
        LoaderFactory chosen = null;
        // A non-null next marker wins: any of the four known kinds gets defaultSpec, and any other
        // kind gets no spec.
        if (next != null) {
            if (next instanceof Flow ||
                    next instanceof PlainMarker ||
                    next instanceof EmptyMarkerImpl ||
                    (next instanceof TriangleState)) {
                spec = defaultSpec;
            } else {
                spec = null;
            }
        } else if (previous != null) {
            // With no next marker, the previous one decides: Flow or PlainMarker get tweenSpec,
            // EmptyMarkerImpl gets fadeSpec, TriangleState gets tweenSpec, and other kinds leave
            // spec null.
            if (!(previous instanceof Flow) &&
                    !(previous instanceof PlainMarker)) {
                if ((previous instanceof EmptyMarkerImpl)) {
                    chosen = fadeSpec;
                    spec = chosen;
                } else if (previous instanceof TriangleState) {
                    spec = tweenSpec;
                }
            } else {
                spec = tweenSpec;
            }
        } else {
            spec = null;
        }
        Unit unit = Unit.INSTANCE;
        if (spec != null) {
            // A suspended marker is returned at once so the caller can suspend; any other result
            // falls through to return Unit.
            Object animate = AnimatableValue.animate(animatable, new DensityValue(f), spec, null, continuation, 12);
            if (animate == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return animate;
            }
        } else {
            Object animateTo = animatable.animateTo(new DensityValue(f), continuation);
            if (animateTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return animateTo;
            }
        }
        return unit;
    }
}
