/*
 * Draw lambda for a shaped progress indicator. It reads animated values from SwipeState and keeps
 * its work in the MotionState cache in two stages. The full progress and track paths are rebuilt
 * only when size, progress, start fraction, stroke styles, stroke width or the rotating flag
 * change. The drawn segments are re-cut only when the full paths changed or the rotation inputs
 * moved. It then draws the track and then the progress, rotated about the canvas centre. The
 * full-path stage must have run before the segment stage, which the sentinel check on lastSize
 * enforces.
 */
package app.ui.support;


import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.PathMeasure;

public final class ProgressDrawer implements Function1 {
    /**
     * When true, the additional rotation is read and the measured progress length is halved.
     */
    public final boolean rotating;
    public final SwipeState state;
    /**
     * Passed to the track path provider and kept as part of the cache key.
     */
    public final float startFraction;
    /**
     * Part of the cache key; after caching it is read back as lastStrokeWidth when computing the
     * track clip offset.
     */
    public final float strokeWidth;

    public ProgressDrawer(SwipeState progressIndicator, boolean z, float f, float f2) {
        this.state = progressIndicator;
        this.rotating = z;
        this.startFraction = f;
        this.strokeWidth = f2;
    }

    @Override
    public final Object invoke(Object contentDrawScope) {
        float progressAlpha;
        float progressScaleFactor;
        DrawScope2 drawWithContent = (DrawScope2) ((OutlineOwner) contentDrawScope);
        // A missing animation defaults to 0 for these first two values and to 0.1 for
        // rotationStart. The first two are only summed into the canvas rotation.
        AnimatableValue progressAlphaAnim = this.state.animX;
        if (progressAlphaAnim != null) {
            progressAlpha = ((Number) progressAlphaAnim.getValue()).floatValue();
        } else {
            progressAlpha = 0.0f;
        }
        AnimatableValue progressRotationEndAnim = this.state.animAlpha;
        if (progressRotationEndAnim != null) {
            progressScaleFactor = ((Number) progressRotationEndAnim.getValue()).floatValue();
        } else {
            progressScaleFactor = 0.0f;
        }
        AnimatableValue rotationStartAnim = this.state.animY;
        float rotationStart = rotationStartAnim != null ? ((Number) rotationStartAnim.getValue()).floatValue() : 0.1f;
        long originalSize = drawWithContent.canvasDrawScope.getSize();
        // Of this reference only the receiver's shapes are used below; the track reference is the
        // one actually invoked.
        TypedReference progressPathProvider = new TypedReference(6, 0, SwipeState.class, this.state, "progressPathProvider", "progressPathProvider-wzdHmys(FFFJZLandroidx/compose/ui/graphics/Path;)Landroidx/compose/ui/graphics/Path;");
        SettingsRefreshFunction trackPathProvider = new SettingsRefreshFunction(5, 0, SwipeState.class, this.state, "trackPathProvider", "trackPathProvider-yzxVdVo(FFFJLandroidx/compose/ui/graphics/Path;)Landroidx/compose/ui/graphics/Path;");
        float progress = this.state.progress;
        float progressAdditionalRotation = 0.0f;
        if (this.rotating) {
            progressAdditionalRotation = ((MutableFloatState) this.state.additionalRotation).getFloatValue();
        }
        float rotationAdditionalRotation_ = this.startFraction;
        float rotationStrokeWidth = this.strokeWidth;
        StrokeStyle rotationProgressStrokeCap = this.state.progressStroke;
        StrokeStyle rotationTrackStrokeCap = this.state.trackStroke;
        MotionState progressIndicatorPlatform = this.state.motionState;
        boolean fullPathsUpdated = false;
        // Any differing key value rebuilds both full paths and forces the segment stage to run.
        if (!PackedIntPair.isEqual(progressIndicatorPlatform.lastSize, originalSize) || progressIndicatorPlatform.lastProgress != progress || progressIndicatorPlatform.lastStartFraction != rotationAdditionalRotation_ || !Intrinsics.areEqual(progressIndicatorPlatform.lastProgressStroke, rotationProgressStrokeCap) || !Intrinsics.areEqual(progressIndicatorPlatform.lastTrackStroke, rotationTrackStrokeCap) || progressIndicatorPlatform.lastStrokeWidth != rotationStrokeWidth || progressIndicatorPlatform.lastRotating != this.rotating) {
            // The packed size is read with its low 32 bits as width and its high 32 bits as
            // height.
            float width = Float.intBitsToFloat((int) (originalSize & 4294967295L));
            float height = Float.intBitsToFloat((int) (originalSize >> 32));
            // Zero when both caps are 0 or when width exceeds height; otherwise it is half the
            // wider stroke. For example, strokes of 8 and 4 give 4.
            progressIndicatorPlatform.strokeCapOffset = ((rotationProgressStrokeCap.cap == 0 && rotationTrackStrokeCap.cap == 0) || width > height) ? 0.0f : Math.max(rotationProgressStrokeCap.width / 2, rotationTrackStrokeCap.width / 2);
            float[] fArr = progressIndicatorPlatform.scaleMatrix;
            MatrixOps.reset(fArr);
            // The shape is scaled by the size reduced by the progress stroke width on each axis.
            MatrixOps.scale(fArr, height - rotationProgressStrokeCap.width, width - rotationProgressStrokeCap.width, 4);
            PathWrapper drawProgressFullPath = progressIndicatorPlatform.progressFullPath;
            drawProgressFullPath.reset();
            // Progress path provider, inlined: writes the indicator shape into the full progress path.
            Path2 progressPath = (Path2) drawProgressFullPath;
            ShapeSet shapes = ((SwipeState) progressPathProvider.receiver).shapes;
            ShapeMorph morph = shapes.morph;
            // Shape choice: the morph if present; otherwise the complete shape when progress is
            // exactly 1; otherwise the active shape. If none of these exists, the path stays
            // empty.
            if (morph != null) {
                ShapePaths.morphToPath(morph, progress, progressPath, this.rotating, 20);
            } else {
                PolygonShape completeShape;
                if (progress == 1.0f && (completeShape = shapes.completeShape) != null) {
                    ShapePaths.polygonToPath(completeShape, progressPath, this.rotating, 10);
                } else {
                    PolygonShape activeShape = shapes.activeShape;
                    if (activeShape != null) {
                        ShapePaths.polygonToPath(activeShape, progressPath, this.rotating, 10);
                    }
                }
            }
            drawProgressFullPath.transform(fArr);
            Rect2 rect = drawProgressFullPath.getBounds();
            // Translates by half the size minus the bounds centre, so the path's centre lands on
            // the canvas centre. For example, a size of 100x100 with a centre at (40,45) moves the
            // path by (10,5).
            drawProgressFullPath.translate(FloatPacking.minus(CursorUtils.divideByTwo(originalSize), rect.getCenter()));
            progressIndicatorPlatform.progressMeasure.setPath(drawProgressFullPath, true);
            PathMeasure measure = progressIndicatorPlatform.progressMeasure.measure;
            progressIndicatorPlatform.progressLength = this.rotating ? measure.getLength() / 2 : measure.getLength();
            PathWrapper trackFullPath = progressIndicatorPlatform.trackFullPath;
            trackFullPath.reset();
            // A null return leaves trackLength at 0, so no track segment is cut later.
            if (((Path2) trackPathProvider.invoke(Float.valueOf(progress), Float.valueOf(rotationAdditionalRotation_), Float.valueOf(rotationProgressStrokeCap.width), new PackedIntPair(originalSize), trackFullPath)) != null) {
                trackFullPath.transform(fArr);
                Rect2 bounds = trackFullPath.getBounds();
                trackFullPath.translate(FloatPacking.minus(CursorUtils.divideByTwo(originalSize), bounds.getCenter()));
                progressIndicatorPlatform.trackMeasure.setPath(trackFullPath, true);
                progressIndicatorPlatform.trackLength = progressIndicatorPlatform.trackMeasure.measure.getLength();
            } else {
                progressIndicatorPlatform.trackLength = 0.0f;
            }
            progressIndicatorPlatform.lastSize = originalSize;
            progressIndicatorPlatform.lastProgress = progress;
            progressIndicatorPlatform.lastStartFraction = rotationAdditionalRotation_;
            progressIndicatorPlatform.lastProgressStroke = rotationProgressStrokeCap;
            progressIndicatorPlatform.lastTrackStroke = rotationTrackStrokeCap;
            progressIndicatorPlatform.lastStrokeWidth = rotationStrokeWidth;
            progressIndicatorPlatform.lastRotating = this.rotating;
            fullPathsUpdated = true;
        }
        // If lastSize still holds its initial marker value, the full-path stage has never recorded
        // a size.
        if (PackedIntPair.isEqual(progressIndicatorPlatform.lastSize, 9205357640488583168L)) {
            throw new IllegalArgumentException("updateDrawPaths was called before updateFullPaths");
        }
        PathWrapper pathWrapper3 = progressIndicatorPlatform.progressDrawPath;
        PathWrapper pathWrapper4 = progressIndicatorPlatform.trackDrawPath;
        if (fullPathsUpdated || progressIndicatorPlatform.lastRotationStart != rotationStart || progressIndicatorPlatform.lastAdditionalRotation != progressAdditionalRotation) {
            pathWrapper4.reset();
            pathWrapper3.reset();
            // The start offset is always 0, so the segment begins at the path start, shifted only
            // by rotation.
            float length = progressIndicatorPlatform.progressLength * 0.0f;
            // For example, a progress length of 200 with rotationStart 0.1 ends the segment at 20.
            float length2 = progressIndicatorPlatform.progressLength * rotationStart;
            // For example, an end of 20, a cap offset of 4 and a stroke width of 6 give 8+6=14.
            // The track is then cut from rotationStart*trackLength+14 to trackLength-14, leaving a
            // gap on each side of the progress arc.
            float clipOffset = Math.min(length2, progressIndicatorPlatform.strokeCapOffset) * 2 + Math.min(length2, progressIndicatorPlatform.lastStrokeWidth);
            if (progressIndicatorPlatform.lastRotating) {
                // The fraction is clamped to [0,1], and the segment window slides along the path
                // by progressLength times that fraction.
                float fraction = progressAdditionalRotation < 0.0f ? 0.0f : progressAdditionalRotation;
                float fraction2 = fraction;
                if (fraction2 > 1.0f) {
                    fraction2 = 1.0f;
                }
                float rotationAngle_ = progressIndicatorPlatform.progressLength * fraction2;
                progressIndicatorPlatform.progressMeasure.getSegment(rotationAngle_ + length, rotationAngle_ + length2, pathWrapper3);
                // For example, a fraction of 0.25 gives 90 degrees. A fraction of 1 gives 0, so no
                // rotation is applied.
                float rotationAngle = (fraction2 * 360) % 360;
                if (rotationAngle != 0.0f) {
                    Rect2 bbox = progressIndicatorPlatform.progressFullPath.getBounds();
                    // Moves the full path's bounds centre to the origin, rotates the segment by
                    // the negative angle, then moves it back. This turns the segment about that
                    // centre.
                    pathWrapper3.translate(((long) Float.floatToRawIntBits(-Float.intBitsToFloat((int) (bbox.getCenter() >> 32))) << 32) | (Float.floatToRawIntBits(-Float.intBitsToFloat((int) (bbox.getCenter() & 4294967295L))) & 4294967295L));
                    float[] fArr2 = progressIndicatorPlatform.rotationMatrix;
                    MatrixOps.reset(fArr2);
                    MatrixOps.rotate(-rotationAngle, fArr2);
                    pathWrapper3.transform(fArr2);
                    pathWrapper3.translate(((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (bbox.getCenter() >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (bbox.getCenter() & 4294967295L))) & 4294967295L));
                }
            } else {
                progressIndicatorPlatform.progressMeasure.getSegment(length, length2, pathWrapper3);
            }
            float trackLength = progressIndicatorPlatform.trackLength;
            // Skipped when the track provider returned null and the track has no length.
            if (trackLength > 0.0f) {
                progressIndicatorPlatform.trackMeasure.getSegment((rotationStart * trackLength) + clipOffset, trackLength - clipOffset, pathWrapper4);
            }
            progressIndicatorPlatform.lastRotationStart = rotationStart;
            progressIndicatorPlatform.lastAdditionalRotation = progressAdditionalRotation;
        }
        DrawingContext drawContext = drawWithContent.canvasDrawScope.drawContext;
        long savedSize = drawContext.getSize();
        // Saved before rotating; the finally block restores the canvas and its size even if
        // drawing throws.
        drawContext.getCanvas().save();
        try {
            DrawTransformer transformer = (DrawTransformer) drawContext.transform;
            // The canvas is rotated by the two animated values plus 90 degrees, about the centre
            // of the current draw size.
            transformer.rotate((progressAlpha + progressScaleFactor) + 90.0f, CursorUtils.divideByTwo(((DrawingContext) transformer.context).getSize()));
            long color = this.state.progressColor;
            long secondaryColor = this.state.trackColor;
            StrokeStyle cap = this.state.progressStroke;
            StrokeStyle secondaryCap = this.state.trackStroke;
            long transparent = ColorValue.transparent;
            // The track is drawn first so the progress draws over it. A colour that is transparent
            // or unspecified is not drawn.
            if (!(secondaryColor == transparent) && !(secondaryColor == ColorValue.unspecified)) {
                DrawScope.drawImageAt(drawWithContent, pathWrapper4, secondaryColor, 0.0f, secondaryCap, 52);
            }
            if (!(color == transparent) && !(color == ColorValue.unspecified)) {
                DrawScope.drawImageAt(drawWithContent, pathWrapper3, color, 0.0f, cap, 52);
            }
        } finally {
            StringBuilderUtils.restoreCanvas(drawContext, savedSize);
        }
        return Unit.INSTANCE;
    }
}
