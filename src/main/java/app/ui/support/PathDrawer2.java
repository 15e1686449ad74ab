/*
 * Draw callback that draws one MorphShape, picked from items by an index property and scaled by an
 * animated value, translated by the holder's offset. The constructor captures all inputs. invoke
 * reads the animated values at call time and passes an angle and the centre to the cache canvas's
 * drawAt. It draws the shape, then restores the cache state in finally, even when drawing throws.
 */
package app.ui.support;

import java.util.List;

public final class PathDrawer2 implements ValueFunction {
    public final AnimatedValue startValue;
    public final AnimatedValue endValue;
    public final FloatStateDelegateTarget source;
    public final List items;
    public final Path2 paint;
    public final float scale;
    public final float[] matrix;
    public final long timeMillis;
    public final IntValueProperty indexProvider;

    public PathDrawer2(
            AnimatedValue startValue,
            AnimatedValue endValue,
            FloatStateDelegateTarget source,
            List items,
            Path2 paint,
            float scale,
            float[] matrix,
            long timeMillis,
            IntValueProperty indexProvider) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.source = source;
        this.items = items;
        this.paint = paint;
        this.scale = scale;
        this.matrix = matrix;
        this.timeMillis = timeMillis;
        this.indexProvider = indexProvider;
    }

    @Override
    public final Object invoke(Object arg) {
        List items = this.items;
        Path2 path = paint;
        float scaleValue = scale;
        float[] matrixValue = matrix;
        long time = timeMillis;
        IntValueProperty provider = indexProvider;

        OutlineOwner owner = (OutlineOwner) arg;
        float startValueValue = ((Number) startValue.getValue()).floatValue();
        // The start angle is startValue times 90 plus the source's float value, and endAngle adds
        // endValue. For example, startValue 0.5, source 10 and endValue 30 give 45 + 10 = 55, then
        // 85.
        float startRotation = startValueValue * 90
                + ((AbstractMutableFloatState) source).getFloatValue();
        float endAngle = startRotation + ((Number) endValue.getValue()).floatValue();
        DrawScope2 drawScope = (DrawScope2) owner;
        long center = drawScope.holder.getCenter();
        AnimationHolder holder = drawScope.holder;
        SolverCache cache = holder.cache;
        // This saved value goes back to ExceptionFactory.restore in the finally block.
        long savedState = cache.lastTime();
        OwnerSnapshotObserver2 observer = cache.getLock();
        observer.begin();
        try {
            ((Canvas2) cache.canvas).drawAt(endAngle, center);

            // The index is read at draw time and must lie within items, or get throws
            // IndexOutOfBoundsException.
            MorphShape cubicsShape = (MorphShape) items.get(((IntHolder2) provider).getValue());
            RunningProcessScreens.drawScaledCurve(cubicsShape, startValueValue, path, false, 120);

            final long offset = holder.getOffset();
            // The offset packs two floats into one long: the high 32 bits hold x and the low 32
            // bits hold y. Each is scaled before it builds the translation matrix.
            final float x = Float.intBitsToFloat((int) (offset >> 32)) * scaleValue;
            final float y = Float.intBitsToFloat((int) (offset & 4294967295L)) * scaleValue;
            MatrixUtils.reset(matrixValue);
            MatrixUtils.translate(matrixValue, x, y, 4);

            Owner6 shapeOwner = (Owner6) path;
            shapeOwner.setMatrix(matrixValue);
            long packedOffset = FloatPacking.pack(ComposeUtils2.divideByTwo(offset), shapeOwner.getOwner().getX());
            shapeOwner.setOffset(packedOffset);
            DrawOps.drawImageAt(drawScope, shapeOwner, time, 0.0f, BlendMode2.DEFAULT, 52);
        } finally {
            ExceptionFactory.restore(cache, savedState);
        }
        return NoResult.INSTANCE;
    }
}
