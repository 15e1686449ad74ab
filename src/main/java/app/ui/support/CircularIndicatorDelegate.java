/*
 * Draws a circular progress indicator on a Canvas for a CircularProgressIndicatorSpec.
 * drawIndicator must run first for each frame: it moves the origin to the ring centre, turns angle
 * zero to the top, and stores stroke width, cap radius, wave scale, ring radius and draw fraction
 * in fields. drawSegment and drawDeterminateSegment then call drawArcSegment, which turns
 * fractions of a turn into angles, removes gaps, and draws a cap-shaped dot, a plain arc or a
 * slice of a wavy ring. rebuildArcPath builds that wavy path into the shared ringPath and
 * ringMeasure, and it is rebuilt only when its cached inputs change.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Pair;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

import java.util.ArrayList;
import java.util.List;

public final class CircularIndicatorDelegate extends IndicatorDrawer {
    /**
     * Amplitude used by the last wave path rebuild; together with cachedRadius and cachedPathStyle
     * it is the key that decides whether rebuildArcPath runs again.
     */
    public float cachedTrackScale;
    /**
     * Read by rebuildArcPath and isWaveVisible, so callers set it before calling drawArcSegment
     * for the segment being drawn.
     */
    public boolean indeterminate;
    public float cachedRadius;
    public final RectF arcBounds = new RectF();
    /**
     * Start and end PosTan of the last stroked arc, reused across calls and reset before each use;
     * square caps are drawn at these two points.
     */
    public final Pair endpoints = new Pair<>(new PosTan(), new PosTan());
    public int cachedPathStyle;
    public float strokeWidth;
    /**
     * Cap corner radius in canvas units; the angle it spans on the ring, maxRadius / radius, is
     * the minSweep trimmed from each arc end.
     */
    public float maxRadius;
    public float drawScale;
    /**
     * Centre-line radius of the ring; every conversion from length to angle divides by it, so
     * drawIndicator must set it before segments are drawn.
     */
    public float radius;
    /**
     * Arc length of one wave segment on the two-turn path, set only when the wave is visible.
     */
    public float segmentLength;
    /**
     * Share of the turn that segments are mapped into: 1 unless an end-to-end change runs with
     * OooO0oo equal to 3.
     */
    public float drawFraction;
    public CircularIndicatorDelegate(CircularProgressIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public final void drawIndicator(Canvas canvas, Rect bounds, float fraction, boolean growIn, boolean endToEnd) {
        // These factors map the spec's square total size onto the real bounds, so non-square
        // bounds stretch the ring into an ellipse.
        float scaleX = (float) bounds.width() / (float) this.getTotalSize();
        float scaleY = (float) bounds.height() / (float) this.getTotalSize();

        CircularProgressIndicatorSpec spec = (CircularProgressIndicatorSpec) this.indicatorSpec;

        // canvasOffset is half of getTotalSize(), so after scaling the translate puts the origin
        // at the centre of bounds.
        float canvasOffset = (float) spec.OooOOOo / 2.0F + (float) spec.OooOOo0;
        canvas.translate((float) bounds.left + canvasOffset * scaleX, (float) bounds.top + canvasOffset * scaleY);

        // Rotating by -90 degrees makes angle zero point to the top, where arcs start.
        canvas.rotate(-90.0F);
        canvas.scale(scaleX, scaleY);
        // A non-zero OooOOo flips the y axis, which reverses the direction arcs run; on API level
        // 29 only, a further 0.1 degree rotation is added.
        if (spec.OooOOo != 0) {
            canvas.scale(1.0F, -1.0F);
            if (Build.VERSION.SDK_INT == 29) {
                canvas.rotate(0.1F);
            }
        }

        // The clip is set in the rotated and scaled space and covers a square of half-size
        // canvasOffset around the centre.
        canvas.clipRect(-canvasOffset, -canvasOffset, canvasOffset, canvasOffset);

        this.strokeWidth = (float) spec.OooO00o * fraction;
        this.maxRadius = (float) Math.min(spec.OooO00o / 2, spec.OooO00o()) * fraction;
        this.drawScale = spec.OooOO0o * fraction;
        // The radius places the stroke's centre line inside the OooOOOo diameter; for example,
        // OooOOOo 48 and OooO00o 8 give 20.
        this.radius = ((float) spec.OooOOOo - (float) spec.OooO00o) / 2.0F;
        if (growIn || endToEnd) {
            // The adjustment shrinks to zero as fraction reaches 1; for example, OooO00o 8 at
            // fraction 0.5 gives 2, which is added to or taken from radius depending on OooO0oO or
            // OooO0oo.
            float adjustment = (float) spec.OooO00o * (1.0F - fraction) / 2.0F;
            if (growIn && spec.OooO0oO == 2 || endToEnd && spec.OooO0oo == 1) {
                this.radius += adjustment;
            } else if (growIn && spec.OooO0oO == 1 || endToEnd && spec.OooO0oo == 2) {
                this.radius -= adjustment;
            }
        }

        if (endToEnd && spec.OooO0oo == 3) {
            this.drawFraction = fraction;
        } else {
            this.drawFraction = 1.0F;
        }

    }

    @Override
    public final void drawPlaceholder(int trackStart, int trackEnd, Canvas canvas, Paint trackPaint) {
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint destTrackPaint, Item item, int trackEnd) {
        int color = UiHelpers.withAlpha(item.color, trackEnd);
        // The canvas is saved before rotating, so item.rotation does not carry over to later
        // segments; indeterminate is stored because the wave checks read that field.
        canvas.save();
        canvas.rotate(item.rotation);
        this.indeterminate = item.indeterminate;
        // item.gapSize serves as both the start gap and the end gap; as the lead segment, this
        // call may draw the wave when growFraction is positive.
        this.drawArcSegment(canvas, destTrackPaint, item.startFraction, item.endFraction, color, item.gapSize, item.gapSize, item.growFraction, item.totalProgress, true);

        canvas.restore();
    }

    @Override
    public final void drawDeterminateSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int destPos, int hideGap) {
        int targetColor = UiHelpers.withAlpha(color, destPos);
        // With growFraction 0 and isLeadSegment false, drawArcSegment never takes its wave branch,
        // so determinate segments are always plain arcs or dots.
        this.indeterminate = false;
        this.drawArcSegment(canvas, paint, startFraction, endFraction, targetColor, hideGap, hideGap, 0.0F, 0.0F, false);
    }

    @Override
    public final int getPreferredWidth() {
        // Width and height both equal getTotalSize(), so the indicator asks for a square.
        return this.getTotalSize();
    }

    @Override
    public final int getPreferredHeight() {
        return this.getTotalSize();
    }

    @Override
    public final void rebuildArcPath() {
        Path unitArcPath = ringPath;
        // rewind clears the earlier path before two full turns are built; with two turns, a slice
        // that starts anywhere in the first turn can run on without wrapping.
        unitArcPath.rewind();
        unitArcPath.moveTo(1.0F, 0.0F);

        // two turns of a unit circle, each quarter as a cubic curve
        for (int i = 0; i < 2; ++i) {
            unitArcPath.cubicTo(1.0F, 0.5522848F, 0.5522848F, 1.0F, 0.0F, 1.0F);
            unitArcPath.cubicTo(-0.5522848F, 1.0F, -1.0F, 0.5522848F, -1.0F, 0.0F);
            unitArcPath.cubicTo(-1.0F, -0.5522848F, -0.5522848F, -1.0F, 0.0F, -1.0F);
            unitArcPath.cubicTo(0.5522848F, -1.0F, 1.0F, -0.5522848F, 1.0F, 0.0F);
        }

        Matrix scaleMatrix = transformMatrix;
        scaleMatrix.reset();
        // Scaling the unit circle by radius gives a path of length 2 × 2πr, which is about 251.3
        // for radius 20.
        scaleMatrix.setScale(this.radius, this.radius);
        unitArcPath.transform(scaleMatrix);

        CircularProgressIndicatorSpec spec = (CircularProgressIndicatorSpec) indicatorSpec;
        PathMeasure measure = ringMeasure;
        // When the wave is visible, the plain ring is measured first and then replaced by a wavy
        // curve traced along it.
        if (spec.isWaveVisible(this.indeterminate)) {
            measure.setPath(unitArcPath, false);
            float amplitude = this.cachedTrackScale;
            unitArcPath.rewind();
            float totalLength = measure.getLength();
            // The count keeps at least 3 and is then doubled; for example, length 251.3 and
            // wavelength 40 give int(3.14) = 3, so 6 segments of about 41.9 each.
            int numSegments = Math.max(3, (int) ((totalLength / (float) (this.indeterminate ? spec.wavelengthDeterminate : spec.wavelengthIndeterminate) / 2.0F)));
            numSegments *= 2;
            this.segmentLength = totalLength / (float) numSegments;
            List controlPoints = new ArrayList();

            // Each segment adds a point on the ring at its start and a point at its middle offset
            // by twice cachedTrackScale, so the curve alternates between the ring and the offset.
            for (int i = 0; i < numSegments; ++i) {
                PosTan startPoint = new PosTan();
                measure.getPosTan(this.segmentLength * (float) i, startPoint.position, startPoint.tangent);

                PosTan endPoint = new PosTan();
                measure.getPosTan(this.segmentLength / 2.0F + this.segmentLength * (float) i, endPoint.position, endPoint.tangent);

                controlPoints.add(startPoint);
                endPoint.offset(amplitude * 2.0F);
                controlPoints.add(endPoint);
            }

            // Repeating the first point closes the loop, giving 2 × numSegments + 1 points and 2 ×
            // numSegments cubics.
            controlPoints.add((PosTan) controlPoints.get(0));
            PosTan previous = (PosTan) controlPoints.get(0);
            unitArcPath.moveTo(previous.position[0], previous.position[1]);

            // Control points lie along the tangents, 0.48 of half a segment forward from the
            // previous point and backward from the current one, so neighbouring pieces meet
            // smoothly.
            float rate = 0.48F;
            for (int i = 1; i < controlPoints.size(); ++i) {
                PosTan current = (PosTan) controlPoints.get(i);
                float controlDist = rate * (this.segmentLength / 2.0F);

                float[] cp1 = new float[2];
                float[] tan1 = new float[2];
                System.arraycopy(previous.position, 0, cp1, 0, 2);
                System.arraycopy(previous.tangent, 0, tan1, 0, 2);
                Matrix m1 = new Matrix();

                float[] cp2 = new float[2];
                float[] tan2 = new float[2];
                System.arraycopy(current.position, 0, cp2, 0, 2);
                System.arraycopy(current.tangent, 0, tan2, 0, 2);
                Matrix m2 = new Matrix();

                float tanAngle = (float) Math.atan2((double) tan1[1], (double) tan1[0]);
                cp1[0] = (float) ((double) cp1[0] + (double) controlDist * Math.cos(tanAngle));
                cp1[1] = (float) ((double) cp1[1] + (double) controlDist * Math.sin(tanAngle));

                tanAngle = (float) Math.atan2(tan2[1], tan2[0]);
                cp2[0] = (float) ((double) cp2[0] + (double) (-controlDist) * Math.cos(tanAngle));
                cp2[1] = (float) ((double) cp2[1] + (double) (-controlDist) * Math.sin(tanAngle));

                unitArcPath.cubicTo(cp1[0], cp1[1], cp2[0], cp2[1], current.position[0], current.position[1]);

                previous = current;
            }
        }

        // ringMeasure is pointed at the final path, plain or wavy, because drawArcSegment reads
        // lengths and positions from it afterwards.
        measure.setPath(unitArcPath, false);
    }


    /**
     * Draws the ring from startFraction to endFraction, given in turns, after removing
     * hideStartGap and hideEndGap, given as canvas lengths, from its ends; a sweep shorter than
     * two cap angles becomes one scaled cap.
     */
    public final void drawArcSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int hideStartGap, int hideEndGap, float growFraction, float totalProgress, boolean isLeadSegment) {
        // A reversed pair wraps past zero: start 0.9 and end 0.1 give 0.2 of a turn.
        float arcFraction = endFraction >= startFraction ? endFraction - startFraction : endFraction + 1.0F - startFraction;
        // startFraction is brought into [0, 1), so -0.25 becomes 0.75.
        startFraction %= 1.0F;
        if (startFraction < 0.0F) {
            ++startFraction;
        }

        // With a partial drawFraction, a segment crossing 1 is split at 1 and drawn in two calls
        // whose inner ends have no gap; for example, start 0.8 with length 0.3 draws 0.8 to 1 and
        // then 0 to 0.1.
        if (drawFraction < 1.0F) {
            endFraction = startFraction + arcFraction;
            if (endFraction > 1.0F) {
                this.drawArcSegment(canvas, paint, startFraction, 1.0F, color, hideStartGap, 0, growFraction, totalProgress, isLeadSegment);
                this.drawArcSegment(canvas, paint, 1.0F, endFraction, color, 0, hideEndGap, growFraction, totalProgress, isLeadSegment);
                return;
            }
        }

        // minSweep is the angle, in degrees, that the cap radius spans on the ring.
        float minSweep = (float) Math.toDegrees((double) (this.maxRadius / this.radius));
        // Near-full arcs grow so their ends overlap: at arcFraction 1.0 and minSweep 10,
        // extraSweep is 0.01 × 10 / 180 / 0.01 ≈ 0.056 turn, and non-lead segments also move back
        // by half of it.
        float extraSweep = arcFraction - 0.99F;
        if (extraSweep >= 0.0F) {
            extraSweep = extraSweep * minSweep / 180.0F / 0.01F;
            arcFraction += extraSweep;
            if (!isLeadSegment) {
                startFraction -= extraSweep / 2.0F;
            }
        }

        // Start and length are mapped through Interpolation.lerp with drawFraction and then turned
        // from turns into degrees.
        float adjustedStart = 1.0F - drawFraction;
        adjustedStart = Interpolation.lerp(adjustedStart, 1.0F, startFraction);
        float adjustedSweep = Interpolation.lerp(0.0F, drawFraction, arcFraction);
        float startAngle = 360.0F * adjustedStart;
        float sweepAngle = 360.0F * adjustedSweep;
        // Gap lengths become angles by dividing by radius; a gap of 4 at radius 20 is 0.2 rad,
        // about 11.5 degrees, which comes off the sweep, and the start gap also moves the start.
        float gapAngleStart = (float) Math.toDegrees((double) ((float) hideStartGap / this.radius));
        float gapAngleEnd = (float) Math.toDegrees((double) ((float) hideEndGap / this.radius));
        sweepAngle -= gapAngleStart;
        sweepAngle -= gapAngleEnd;
        startAngle += gapAngleStart;
        // Nothing is drawn once the gaps use up the whole sweep.
        if (!(sweepAngle <= 0.0F)) {
            CircularProgressIndicatorSpec spec = (CircularProgressIndicatorSpec) indicatorSpec;
            boolean drawWave = spec.isWaveVisible(this.indeterminate) && isLeadSegment && growFraction > 0.0F;
            paint.setAntiAlias(true);
            paint.setColor(color);
            paint.setStrokeWidth(this.strokeWidth);
            float segmentThickness = 2.0F * this.maxRadius;
            float wavelengthAngle = minSweep * 2.0F;
            // Below twice minSweep, one filled cap is drawn at the middle of the sweep, because
            // startAngle + minSweep × sweep / (2 × minSweep) equals startAngle + sweep / 2, and it
            // is scaled down by the same ratio.
            if (sweepAngle < wavelengthAngle) {
                PathMeasure measure = ringMeasure;
                float sizeFraction = sweepAngle / wavelengthAngle;
                float cutAngle = minSweep * sizeFraction;
                float dotAngle = startAngle + cutAngle;
                PosTan dotPosTan = new PosTan();
                if (!drawWave) {
                    dotPosTan.rotate(dotAngle + 90.0F);
                    dotPosTan.offset(-this.radius);
                } else {
                    // Halving turns the angle into a distance on the first of the path's two
                    // turns.
                    float dotDistance = measure.getLength() * (dotAngle / 360.0F) / 2.0F;
                    float scale = this.drawScale * growFraction;
                    float radius = this.radius;
                    // The path is rebuilt only when radius or scale differ from the cached values.
                    if (radius != this.cachedRadius || scale != this.cachedTrackScale) {
                        this.cachedTrackScale = scale;
                        this.cachedRadius = radius;
                        this.rebuildArcPath();
                    }
                    measure.getPosTan(dotDistance, dotPosTan.position, dotPosTan.tangent);
                }

                paint.setStyle(Paint.Style.FILL);
                this.drawCap(canvas, paint, dotPosTan, segmentThickness, this.strokeWidth, sizeFraction);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(spec.isFullyRounded() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
                // One minSweep is trimmed from each end, so the stroked part leaves room for the
                // caps drawn at its endpoints.
                startAngle += minSweep;
                sweepAngle -= wavelengthAngle;
                Pair positionKeys = this.endpoints;
                ((PosTan) positionKeys.first).reset();
                ((PosTan) positionKeys.second).reset();
                if (!drawWave) {
                    ((PosTan) positionKeys.first).rotate(startAngle + 90.0F);
                    ((PosTan) positionKeys.first).offset(-this.radius);
                    ((PosTan) positionKeys.second).rotate(startAngle + sweepAngle + 90.0F);
                    ((PosTan) positionKeys.second).offset(-this.radius);
                    this.arcBounds.set(-this.radius, -this.radius, this.radius, this.radius);
                    canvas.drawArc(this.arcBounds, startAngle, sweepAngle, false, paint);
                } else {
                    float startFrac = startAngle / 360.0F;
                    float endFrac = sweepAngle / 360.0F;
                    Path unitArcPath = this.segmentPath;
                    float scale = this.drawScale * growFraction;
                    int wavelength = this.indeterminate ? spec.wavelengthDeterminate : spec.wavelengthIndeterminate;
                    float radius = this.radius;
                    // Here the wavelength is part of the cache key, so switching indeterminate
                    // rebuilds the path.
                    if (radius != this.cachedRadius || scale != this.cachedTrackScale || wavelength != this.cachedPathStyle) {
                        this.cachedTrackScale = scale;
                        this.cachedPathStyle = wavelength;
                        this.cachedRadius = radius;
                        this.rebuildArcPath();
                    }

                    unitArcPath.rewind();
                    // endFrac is the sweep as a share of a turn, not an end position; clamping it
                    // to [0, 1] keeps the slice inside the two-turn path.
                    endFrac = MathUtils.clamp(endFrac, 0.0F, 1.0F);
                    float horizontalOffset = 0.0F;
                    if (spec.isWaveVisible(this.indeterminate)) {
                        // totalProgress is divided by the number of segments per turn, giving a
                        // share of a turn; for example, radius 20 with segmentLength about 41.9
                        // gives 3 segments per turn, so 0.3 becomes 0.1. The slice is taken that
                        // far ahead and then rotated back by 36 degrees, so the wave slides while
                        // the segment stays in place.
                        horizontalOffset = totalProgress / (float) (this.radius * 6.283185307179586 / this.segmentLength);
                        startFrac += horizontalOffset;
                        horizontalOffset = 0.0F - horizontalOffset * 360.0F;
                    }

                    startFrac %= 1.0F;
                    PathMeasure measure = ringMeasure;
                    // Distances are halved because the measured path has two turns; startFrac
                    // below 1 plus endFrac at most 1 keeps endDistance within the path length.
                    float startDistance = measure.getLength() * startFrac / 2.0F;
                    float endDistance = measure.getLength() * (startFrac + endFrac) / 2.0F;
                    measure.getSegment(startDistance, endDistance, unitArcPath, true);
                    PosTan startPosTan = (PosTan) positionKeys.first;
                    startPosTan.reset();
                    measure.getPosTan(startDistance, startPosTan.position, startPosTan.tangent);
                    PosTan endPosTan = (PosTan) positionKeys.second;
                    endPosTan.reset();
                    measure.getPosTan(endDistance, endPosTan.position, endPosTan.tangent);

                    // The same rotation is applied to the endpoints and to the path, so the caps
                    // stay on the ends of the wave.
                    Matrix translateMatrix = transformMatrix;
                    translateMatrix.reset();
                    translateMatrix.setRotate(horizontalOffset);
                    startPosTan.rotate(horizontalOffset);
                    endPosTan.rotate(horizontalOffset);
                    unitArcPath.transform(translateMatrix);
                    canvas.drawPath(unitArcPath, paint);
                }

                // Caps are drawn at both ends only when the spec is not fully rounded and the cap
                // radius is positive; fully rounded specs use the round stroke cap instead.
                if (!spec.isFullyRounded() && this.maxRadius > 0.0F) {
                    paint.setStyle(Paint.Style.FILL);
                    this.drawCap(canvas, paint, (PosTan) positionKeys.first, segmentThickness, this.strokeWidth, 1.0F);
                    this.drawCap(canvas, paint, (PosTan) positionKeys.second, segmentThickness, this.strokeWidth, 1.0F);
                }
            }
        }
    }

    /**
     * Draws a filled rounded rectangle capLength long along the tangent at posTan, at most
     * strokeWidth high, and scaled by capScale around its centre; the corner radius is maxRadius
     * scaled by height / strokeWidth and kept within half the length.
     */
    public final void drawCap(Canvas canvas, Paint capPaint, PosTan posTan, float capLength, float capHeight, float capScale) {
        float maxCapHeight = Math.min(capHeight, this.strokeWidth);
        float capRadius = this.maxRadius * maxCapHeight / this.strokeWidth;
        float cornerRadius = Math.min(capLength / 2.0F, capRadius);
        RectF capBounds = new RectF(-capLength / 2.0F, -maxCapHeight / 2.0F, capLength / 2.0F, maxCapHeight / 2.0F);
        canvas.save();
        canvas.translate(posTan.position[0], posTan.position[1]);
        canvas.rotate(IndicatorDrawer.tangentAngle(posTan.tangent));
        canvas.scale(capScale, capScale);
        canvas.drawRoundRect(capBounds, cornerRadius, cornerRadius, capPaint);
        canvas.restore();
    }

    /**
     * The spec's OooOOOo plus OooOOo0 on both sides; canvasOffset in drawIndicator is half of this
     * value.
     */
    public final int getTotalSize() {
        return ((CircularProgressIndicatorSpec) this.indicatorSpec).OooOOOo + 2 * ((CircularProgressIndicatorSpec) this.indicatorSpec).OooOOo0;
    }
}
