/*
 * Wraps an intrinsic measure scope so it can serve as a LayoutFactory2, reading density, font
 * scale and look-ahead from that scope and reporting the layout direction fixed at construction.
 */
package app.ui.support;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The measure scope a MeasurePolicy2 runs in while it answers an intrinsic size query (Compose's
 * IntrinsicsMeasureScope): density, font scale and look-ahead come from the intrinsic scope, the
 * layout direction is the one given. Layouts built here are only measured, never placed.
 */
public final class IntrinsicScope implements LayoutFactory2 {
    /**
     * Read again on every getter call, so the current values of the wrapped scope are reported
     * rather than copies taken at construction.
     */
    public final IntrinsicMeasureScope scope;
    public final LayoutDirection layoutDirection;

    public IntrinsicScope(IntrinsicMeasureScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return scope.isLookingAhead();
    }

    /**
     * Passes width, height, alignment lines and placement block on to layout.
     */
    @Override
    public MeasureResult createLayout(int width, int height, Map alignmentLinesMap, SwitchLambda5 forceReRead, Function1 placementBlock) {
        return layout(width, height, alignmentLinesMap, placementBlock);
    }
}
