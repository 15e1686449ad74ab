/*
 * A Compose Painter that delegates drawing to a FrameDrawer built from the given frame source.
 * When mirroring is enabled and the layout is right-to-left, the canvas is flipped horizontally
 * about its center before drawing. Alpha and a color filter set through the Painter hooks are
 * stored and passed to each draw. The intrinsic size is read from snapshot state, as are the
 * mirroring flag and the frame counter, so writes to them can trigger recomposition or redraw.
 */
package app.ui.support;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class DirectionalPainter extends Painter {
    public final FrameDrawer drawer;
    /**
     * Holds the packed value that getIntrinsicSize returns; it starts at 0.
     */
    public final ValueWritable colorState = SnapshotStateKt.mutableStateOf(new PackedIntPair(0L), SnapshotStateKt.structuralEqualityPolicy());
    public final ValueWritable mirrorEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final IntValueProperty frameState;
    public float alpha2;
    public ColorFilterPainter colorFilter2;
    /**
     * Records the frame counter value seen at the most recent draw; it starts at -1, before any
     * draw.
     */
    public int frameIndex;

    public DirectionalPainter(FrameSource frameSource) {
        FrameDrawer frameDrawer = new FrameDrawer(frameSource);
        frameDrawer.frameCallback = new CounterIncrementLambda(this);
        this.drawer = frameDrawer;
        this.frameState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.alpha2 = 1.0f;
        this.frameIndex = -1;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        ColorFilterPainter colorFilter = this.colorFilter2;
        FrameDrawer frameDrawer = this.drawer;
        // A filter set through applyColorFilter wins; otherwise the drawer's own color filter
        // state is used.
        if (colorFilter == null) {
            colorFilter = (ColorFilterPainter) frameDrawer.colorFilterState.getValue();
        }
        if (((Boolean) this.mirrorEnabled.getValue()).booleanValue() && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = drawScope.getCenter();
            SolverCache drawContext = drawScope.getDrawContext();
            long savedSize = drawContext.saveTransform();
            drawContext.getTransform().save();
            try {
                Canvas2 canvas2 = (Canvas2) drawContext.canvas;
                // A horizontal scale of -1 about the center mirrors the frame for right-to-left
                // layouts.
                canvas2.scale(-1.0f, 1.0f, center);
                frameDrawer.drawFrame(drawScope, this.alpha2, colorFilter);
            } finally {
                // The transform is restored in finally, so a failing draw cannot leave the canvas
                // flipped.
                ExceptionFactory.restore(drawContext, savedSize);
            }
        } else {
            frameDrawer.drawFrame(drawScope, this.alpha2, colorFilter);
        }
        // Reading the frame state here, during draw, ties this painter to later changes of that
        // counter.
        this.frameIndex = ((IntHolder2) this.frameState).getValue();
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha2 = alpha;
        // Returning true tells Compose this painter applies the alpha itself.
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterPainter colorFilter) {
        this.colorFilter2 = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedIntPair) this.colorState.getValue()).value;
    }
}
