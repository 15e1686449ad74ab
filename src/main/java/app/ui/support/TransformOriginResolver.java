/*
 * Maps a transition phase to the transform origin for the scale part of an enter/exit animation.
 * Phase 0 prefers the enter scale's origin and falls back to the exit scale's, phase 2 does the
 * reverse, and phase 1 uses the origin given for the visible state. If no origin is found, the
 * center origin is used. Any other phase throws IllegalOperationException.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class TransformOriginResolver extends LambdaBase implements Function1 {
    final TransformOrigin $transformOriginWhenVisible;

    final EnterExitState $enter;
    final ExitState $exit;

    public TransformOriginResolver(TransformOrigin transformOrigin, EnterExitState enter, ExitState exit) {
        super(1);
        this.$transformOriginWhenVisible = transformOrigin;
        this.$enter = enter;
        this.$exit = exit;
    }

    @Override
    public final Object invoke(Object obj) {
        TransformOrigin origin;
        // Depends on the declaration order of TransitionPhase, so reordering its constants changes
        // which branch runs.
        int ordinal = ((TransitionPhase) obj).ordinal();
        if (ordinal == 0) {
            ScaleData enterScale = ((EnterExitStateImpl) this.$enter).store.scale;
            origin = enterScale != null ? new TransformOrigin(enterScale.transformOrigin) : null;
            if (origin == null) {
                ScaleData exitScale = ((ExitStateImpl) this.$exit).value.scale;
                origin = exitScale != null ? new TransformOrigin(exitScale.transformOrigin) : null;
            }
        } else if (ordinal == 1) {
            origin = this.$transformOriginWhenVisible;
        } else {
            if (ordinal != 2) {
                throw new IllegalOperationException();
            }
            ScaleData exitScale = ((ExitStateImpl) this.$exit).value.scale;
            origin = exitScale != null ? new TransformOrigin(exitScale.transformOrigin) : null;
            if (origin == null) {
                ScaleData enterScale = ((EnterExitStateImpl) this.$enter).store.scale;
                origin = enterScale != null ? new TransformOrigin(enterScale.transformOrigin) : null;
            }
        }
        // A new TransformOrigin is always built from the packed value, so callers never receive
        // null.
        return new TransformOrigin(origin == null ? TransformOrigin.center : origin.packedValue);
    }
}
