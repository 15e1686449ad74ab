/*
 * onDraw applies the sweepLength value as a canvas transform about the centre, draws one stroked
 * arc inside a square centred in the draw area, and, when visible is true, passes the arc's start
 * and sweep to drawArrowHead. drawArrowHead rebuilds one shared, lazily created path as a triangle
 * sized by endPadding, trackPadding and scale, and draws it under a second transform given by
 * start plus sweep. Both methods save the canvas state first and restore it on every exit.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

/**
 * Draws a stroked arc with an optional arrow head at its end. Every input is held in a
 * MutableState and read at draw time, so setting a value affects the next draw without rebuilding
 * the painter.
 */
public final class SpinnerPainter extends Painter {
    public final MutableState color = SnapshotStateKt.mutableStateOf(ColorValue.box(ColorValue.DEFAULT), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState alpha5 = SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState startAngle = SnapshotStateKt.mutableStateOf(new DensityValue(0), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState strokeWidth = SnapshotStateKt.mutableStateOf(new DensityValue(5), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState endPadding = SnapshotStateKt.mutableStateOf(new DensityValue(0), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState trackPadding = SnapshotStateKt.mutableStateOf(new DensityValue(0), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState scale = SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f), SnapshotStateKt.structuralEqualityPolicy());
    /**
     * The path is created on first access and reused by every arrow draw; drawArrowHead resets it
     * each time, so no shape carries over between draws.
     */
    public final StateFlowHolder arrowPathLazy = CoroutineLauncher.createLazy(Initializer.DEFAULT);
    public final MutableState rotation = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState sweepStart = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState sweepLength = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());

    public SpinnerPainter() {
    }

    public final Path2 getArrowPath() {
        return (Path2) this.arrowPathLazy.getValue();
    }

    /**
     * Returning true tells Painter that this painter applies the alpha itself; the stored value
     * becomes the alpha of both the arc and the arrow.
     */
    @Override
    public final boolean applyAlpha(float f) {
        ((BooleanState) this.alpha5).setValue(f);
        return true;
    }

    public final void drawArrowHead(DrawScope drawScope, float f, float f2, Rect2 rect2) {
        ((Owner6) getArrowPath()).reset();
        ((Owner6) getArrowPath()).moveTo(0.0f, 0.0f);
        Path2 arrowPath = getArrowPath();
        MutableState mutableValue = this.endPadding;
        float floatValue = drawScope.toPx(((DensityValue) ((BooleanState) mutableValue).getValue()).value);
        MutableState mutableValue2 = this.scale;
        ((Owner6) arrowPath).lineTo(floatValue * ((Number) ((BooleanState) mutableValue2).getValue()).floatValue(), 0.0f);
        Path2 arrowPath2 = getArrowPath();
        float floatValue2 = (drawScope.toPx(((DensityValue) ((BooleanState) mutableValue).getValue()).value) * ((Number) ((BooleanState) mutableValue2).getValue()).floatValue()) / 2;
        MutableState mutableValue3 = this.trackPadding;
        ((Owner6) arrowPath2).lineTo(floatValue2, drawScope.toPx(((DensityValue) ((BooleanState) mutableValue3).getValue()).value) * ((Number) ((BooleanState) mutableValue2).getValue()).floatValue());
        float halfSize = Math.min(rect2.right - rect2.left, rect2.bottom - rect2.top) / 2.0f;
        float halfArrowWidth = (drawScope.toPx(((DensityValue) ((BooleanState) mutableValue).getValue()).value) * ((Number) ((BooleanState) mutableValue2).getValue()).floatValue()) / 2.0f;
        Path2 arrowPath3 = getArrowPath();
        float x3 = Float.intBitsToFloat((int) (rect2.getCenter() >> 32));
        float y = OffsetUtils.getY(rect2.getCenter());
        ((Owner6) arrowPath3).translate(Dispatcher4.packOffset(x3 + halfSize - halfArrowWidth, y + (drawScope.toPx(((DensityValue) ((BooleanState) this.strokeWidth).getValue()).value) / 2.0f)));
        ((Owner6) getArrowPath()).pathHandle.close();
        // f3 is the arc's end in degrees, the value handed to the transform before the path is
        // drawn.
        float f3 = f + f2;
        long center = drawScope.getCenter();
        SolverCache drawContext = drawScope.getDrawContext();
        long j = drawContext.getSnapshotId();
        drawContext.getState().save();
        try {
            ((Canvas2) drawContext.canvas).applyTransform(f3, center);
            DrawScope.drawImageAt(drawScope, getArrowPath(), ColorValue.unbox(((BooleanState) this.color).getValue()), ((Number) ((BooleanState) this.alpha5).getValue()).floatValue(), null, 56);
        } finally {
            // Restoring in finally keeps the arrow's transform from applying to anything drawn
            // after it.
            StringBuilderUtils.restoreState(drawContext, j);
        }
    }

    @Override
    public final long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        float floatValue = ((Number) ((BooleanState) this.sweepLength).getValue()).floatValue();
        long center2 = drawScope.getCenter();
        SolverCache drawContext2 = drawScope.getDrawContext();
        // The snapshot id saved here is what restoreState receives, so the transform below is
        // undone on both the exception path and the normal path.
        long j2 = drawContext2.getSnapshotId();
        drawContext2.getState().save();
        try {
            ((Canvas2) drawContext2.canvas).applyTransform(floatValue, center2);
            float px = drawScope.toPx(((DensityValue) ((BooleanState) this.startAngle).getValue()).value) + (drawScope.toPx(((DensityValue) ((BooleanState) this.strokeWidth).getValue()).value) / 2.0f);
            // The square is centred on half the draw size with half-side px: with startAngle 20 px
            // and strokeWidth 4 px, px is 22, so on a 100 by 100 px area the bounds run from 28 to
            // 72 on each axis.
            Rect2 rect2Center = new Rect2(Float.intBitsToFloat((int) (ComposeUtils2.divideByTwo(drawScope.getSize()) >> 32)) - px, OffsetUtils.getY(ComposeUtils2.divideByTwo(drawScope.getSize())) - px, Float.intBitsToFloat((int) (ComposeUtils2.divideByTwo(drawScope.getSize()) >> 32)) + px, OffsetUtils.getY(ComposeUtils2.divideByTwo(drawScope.getSize())) + px);
            // The start angle in degrees is (rotation + sweepLength) times 360, so rotation 0.25
            // with sweepLength 0 starts at 90.
            float floatValue2 = (((Number) ((BooleanState) this.rotation).getValue()).floatValue() + ((Number) ((BooleanState) this.sweepLength).getValue()).floatValue()) * 360;
            // The sweep reduces to (sweepStart - rotation) times 360 because sweepLength cancels:
            // sweepStart 0.5 and rotation 0.25 give 90 degrees, and a sweepStart below rotation
            // gives a negative sweep.
            float floatValue3 = ((((Number) ((BooleanState) this.sweepStart).getValue()).floatValue() + ((Number) ((BooleanState) this.sweepLength).getValue()).floatValue()) * 360) - floatValue2;
            long j3 = ColorValue.unbox(((BooleanState) this.color).getValue());
            float floatValue4 = ((Number) ((BooleanState) this.alpha5).getValue()).floatValue();
            float px2 = drawScope.toPx(((DensityValue) ((BooleanState) this.strokeWidth).getValue()).value);
            DrawScope.drawLineDefaults(drawScope, j3, floatValue2, floatValue3, rect2Center.topLeftPacked(), rect2Center.size(), floatValue4, new StrokeStyle(px2, 0.0f, 2, 0, 26), 768);
            if (((Boolean) ((BooleanState) this.visible).getValue()).booleanValue()) {
                drawArrowHead(drawScope, floatValue2, floatValue3, rect2Center);
            }
        } catch (Throwable th) {
            StringBuilderUtils.restoreState(drawContext2, j2);
            throw th;
        }
        StringBuilderUtils.restoreState(drawContext2, j2);
    }
}
