/*
 * Draws a linear progress indicator, straight or wavy, onto a canvas. adjustCanvas runs first for
 * each frame: it centres and clips the canvas, sizes the stroke, radii and amplitude from the spec
 * and the show/hide fraction, and rebuilds the cached wave path when the track width changes.
 * fillTrack, fillIndicator and drawStopIndicator then draw their pieces through drawSegment and
 * drawCappedSegment. Those two methods work in coordinates centred on the track and share the
 * segmentPair points and the transform matrix. Each fill call sets isReversed, which picks the
 * wavelength the path uses.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LinearProgressDrawer extends ProgressDrawingDelegate {
    /**
     * Radius at the track's ends: the spec value times the current fraction, set by adjustCanvas.
     */
    public float capRadius;
    /**
     * Second radius, which drawSegment blends with capRadius depending on how far a segment end is
     * from the track edge.
     */
    public float cornerRadius;
    /**
     * True selects wavelengthDeterminate and false selects wavelengthIndeterminate; reset by each
     * fill call before drawing.
     */
    public boolean isReversed;
    /**
     * Holds the wavelength drawSegment last built the wave path for; it starts at 0.
     */
    public int indicatorPadding;
    public float waveAmplitude;
    /**
     * Actual wave length in pixels, stretched so that a whole number of waves fills the track.
     */
    public float waveLength;
    public float strokeWidth;
    /**
     * Equals 1 except while hiding in mode 3, where it equals the fraction.
     */
    public float scaleFactor;
    public float trackWidth;
    /**
     * Reused start and end points of the current segment. drawSegment resets and moves them, and
     * drawCappedSegment may shift them further, so they hold only within one drawSegment call.
     */
    public Pair segmentPair = new Pair(new PathPoint(new float[2], new float[]{1, 0}), new PathPoint(new float[2], new float[]{1, 0}));

    public LinearProgressDrawer(BaseProgressIndicatorSpec spec) {
        super(spec);
    }

    @Override
    public final void buildWavePath() {
        // Rewound first so the path starts at the origin; the first cubic begins from (0,0).
        Path path = this.cachedActivePath;
        path.rewind();
        LinearProgressIndicatorSpec spec = (LinearProgressIndicatorSpec) this.spec;
        if (spec.isWaveVisible(this.isReversed)) {
            int wavelength = this.isReversed ? spec.wavelengthDeterminate : spec.wavelengthIndeterminate;
            // multiple is the whole number of waves that fit, and waveLength stretches them to
            // fill the track exactly. Example: track 100 with wavelength 30 gives multiple 3 and
            // waveLength 33.33.
            int multiple = (int) (this.trackWidth / (float) wavelength);
            this.waveLength = this.trackWidth / (float) multiple;
            // One wave per cycle, built on a unit grid and scaled below.
            for (int i = 0; i <= multiple; ++i) {
                // Each cycle spans two x units, rising from y 0 to 1 and back. The loop runs
                // multiple+1 times, so the path is one wave longer than the track, which leaves
                // room for the phase shift in drawSegment.
                int two = 2 * i;
                path.cubicTo((float) two + 0.48f, 0, ((float) two + 1.0f) - 0.48f, 1, (float) two + 1.0f, 1);
                path.cubicTo(((float) two + 1.0f) + 0.48f, 1, ((float) two + 2.0f) - 0.48f, 0, (float) two + 2.0f, 0.0f);
            }
            Matrix matrix = this.transform;
            matrix.reset();
            // x is scaled so that two units become one waveLength. y is scaled by -2 and then
            // shifted by 1, mapping 0 to 1 and 1 to -1, so the wave spans -1 to 1 and multiplying
            // y by the amplitude later sets its height.
            matrix.setScale(this.waveLength / 2.0f, -2.0f);
            matrix.postTranslate((float) 0, (float) 1);
            path.transform(matrix);
        } else {
            // Without a wave, the path is one straight line across the track.
            path.lineTo(this.trackWidth, 0);
        }
        // drawSegment measures lengths and reads positions on this path.
        this.activePathMeasure.setPath(path, false);
    }

    @Override
    public final void adjustCanvas(Canvas canvas, Rect rect, float fraction, boolean showing, boolean hiding) {
        // Only a width change rebuilds the path, because buildWavePath reads trackWidth.
        if (this.trackWidth != rect.width()) {
            this.trackWidth = rect.width();
            buildWavePath();
        }
        float height = getPreferredHeight();
        // Moves the origin to the horizontal centre. Vertically the band is centred, but when the
        // rect is taller than the preferred height it is pushed to the bottom. Example: top 0,
        // rect height 20 and preferred height 8 give y 16, so the band covers 12 to 20.
        canvas.translate(rect.left + rect.width() / 2.0f, rect.top + rect.height() / 2.0f + Math.max(0.0f, (rect.height() - height) / 2.0f));
        LinearProgressIndicatorSpec spec = (LinearProgressIndicatorSpec) this.spec;
        // When this flag is set, the drawing is mirrored left to right.
        if (spec.OooOOo0) {
            canvas.scale(-1.0f, 1.0f);
        }
        float halfWidth = this.trackWidth / 2.0f;
        // Clips to the track width and the preferred height around the new origin.
        canvas.clipRect((-halfWidth), (-height) / 2.0f, halfWidth, height / 2.0f);
        int thickness = spec.OooO00o;
        this.strokeWidth = thickness * fraction;
        // thickness / 2 is integer division, so an odd thickness of 5 gives 2 before the min is
        // taken.
        this.capRadius = Math.min(thickness / 2, spec.OooO00o()) * fraction;
        this.waveAmplitude = spec.OooOO0o * fraction;
        this.cornerRadius = Math.min(spec.OooO00o / 2.0f, spec.OooO0o0()) * fraction;
        // Only while showing or hiding: some spec modes flip the canvas vertically, and the canvas
        // is shifted by (1 - fraction) times half the thickness, that is, half the thickness at
        // fraction 0 and no shift at fraction 1.
        if (showing || hiding) {
            if (showing && spec.OooO0oO == 2 || hiding && spec.OooO0oo == 1) {
                canvas.scale(1.0f, -1.0f);
            }
            // && binds tighter than ||, so this shifts whenever showing, and while hiding only in
            // modes other than 3.
            if (showing || hiding && spec.OooO0oo != 3) {
                canvas.translate(0.0f, ((float) 1 - fraction) * spec.OooO00o / 2.0f);
            }
        }
        // Hiding in mode 3 changes the segments through scaleFactor instead of shifting the
        // canvas.
        if (hiding && spec.OooO0oo == 3) {
            this.scaleFactor = fraction;
        } else {
            this.scaleFactor = (float) 1;
        }
    }

    @Override
    public final void drawStopIndicator(int color, int alpha, Canvas canvas, Paint paint) {
        int withAlpha = UiHelpers.withAlpha(color, alpha);
        // Cleared so that later wave checks use the non-reversed setting.
        this.isReversed = false;
        LinearProgressIndicatorSpec spec = (LinearProgressIndicatorSpec) this.spec;
        // Drawn only when the spec gives a positive size and the colour is not fully transparent
        // after the alpha is applied.
        if (spec.OooOOo > 0 && withAlpha != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(withAlpha);
            Integer padding = spec.OooOOoo;
            // With a padding set, the dot's centre sits padding plus half the size in from the
            // right end; otherwise it sits half the stroke width in.
            float inset = padding != null ? padding.floatValue() + spec.OooOOo / 2.0f : this.strokeWidth / 2.0f;
            float[] position = new float[]{this.trackWidth / 2.0f - inset, 0};
            PathPoint point = new PathPoint(position, new float[]{1, 0});
            int size = spec.OooOOo;
            float sizeF = (float) size;
            // The cap radius is scaled by size / strokeWidth. Example: capRadius 2, stroke 4 and
            // size 4 give radius 2.
            this.drawCappedSegment(canvas, paint, point, sizeF, sizeF, this.capRadius * size / this.strokeWidth, null, 0.0f, 0.0f, 0.0f, false);
        }
    }

    @Override
    public final void fillIndicator(Canvas canvas, Paint paint, ActiveIndicator indicator, int alpha) {
        int color = UiHelpers.withAlpha(indicator.color, alpha);
        this.isReversed = indicator.isReversed;
        float start = indicator.startFraction;
        float end = indicator.endFraction;
        int gapSize = indicator.gapSize;
        // The same gap size is used at both ends. The wave is requested, but drawSegment still
        // drops it when the spec hides it or the amplitude fraction is 0.
        this.drawSegment(canvas, paint, start, end, color, gapSize, gapSize, indicator.amplitudeFraction, indicator.phaseFraction, true);
    }

    @Override
    public final void fillTrack(Canvas canvas, Paint paint, float start, float end, int color, int alpha, int gapSize) {
        int withAlpha = UiHelpers.withAlpha(color, alpha);
        this.isReversed = false;
        // The track is always drawn straight, with zero amplitude and phase.
        this.drawSegment(canvas, paint, start, end, withAlpha, gapSize, gapSize, 0.0f, 0.0f, false);
    }

    @Override
    public final int getPreferredWidth() {
        // Returns -1 instead of a size; the track width comes from the rect in adjustCanvas.
        return -1;
    }

    @Override
    public final int getPreferredHeight() {
        LinearProgressIndicatorSpec spec = (LinearProgressIndicatorSpec) this.spec;
        // Thickness plus room for the wave above and below. Example: 4 + 2 × 3 = 10.
        return spec.OooO00o + spec.OooOO0o * 2;
    }

    /**
     * Draws one rounded rectangle, with the given width and a height capped at strokeWidth, at a
     * point and rotated to its tangent. With otherPoint, it first clips to the other point's
     * rounded rectangle, so only the overlap of the two shapes shows. atStart chooses which side
     * of this rectangle is squared off.
     */
    public final void drawCappedSegment(Canvas canvas, Paint paint, PathPoint point, float width, float height, float radius, PathPoint otherPoint, float otherWidth, float otherHeight, float otherRadius, boolean atStart) {
        float min = Math.min(height, this.strokeWidth);
        RectF rectF = new RectF(-width / 2.0f, (-min) / 2.0f, width / 2.0f, min / 2.0f);
        paint.setStyle(Paint.Style.FILL);
        // save and restore keep the clip, translation and rotation from reaching later draws.
        canvas.save();
        if (otherPoint != null) {
            float min2 = Math.min(otherHeight, this.strokeWidth);
            // The other point's corner radius is scaled to its clipped height and never exceeds
            // half its width.
            float min3 = Math.min(otherWidth / 2.0f, otherRadius * min2 / this.strokeWidth);
            RectF rectF2 = new RectF();
            float[] otherPosition = otherPoint.position;
            if (atStart) {
                // If the other point's rounded left end starts to the right of this one's by
                // overlap, the other point moves left by overlap/2 and widens by overlap. Its left
                // edge then moves left while its right edge stays put. This also moves the shared
                // PathPoint.
                float overlap = (otherPosition[0] - min3) - (point.position[0] - radius);
                if (overlap > 0.0f) {
                    otherPoint.translateX(-overlap / 2.0f);
                    otherWidth += overlap;
                }
                rectF2.set(0.0f, (-min) / 2.0f, width / 2.0f, min / 2.0f);
            } else {
                // Mirror case for the right end: a negative overlap moves the other point right
                // and widens it by the same amount.
                float overlap = (otherPosition[0] + min3) - (point.position[0] + radius);
                if (overlap < 0.0f) {
                    otherPoint.translateX(-overlap / 2.0f);
                    otherWidth -= overlap;
                }
                rectF2.set(-width / 2.0f, (-min) / 2.0f, 0.0f, min / 2.0f);
            }
            RectF rectF4 = new RectF(-otherWidth / 2.0f, (-min2) / 2.0f, otherWidth / 2.0f, min2 / 2.0f);
            // Clip to the other segment's rounded shape before drawing this one.
            canvas.translate(otherPosition[0], otherPosition[1]);
            canvas.rotate(ProgressDrawingDelegate.vectorToRotation(otherPoint.tangent));
            Path path = new Path();
            path.addRoundRect(rectF4, min3, min3, Path.Direction.CCW);
            canvas.clipPath(path);
            // The rotation and translation are undone so that this point's own transform starts
            // from the original origin, while the clip stays in place.
            canvas.rotate(-ProgressDrawingDelegate.vectorToRotation(otherPoint.tangent));
            canvas.translate(-otherPosition[0], -otherPosition[1]);
            float[] position = point.position;
            canvas.translate(position[0], position[1]);
            canvas.rotate(ProgressDrawingDelegate.vectorToRotation(point.tangent));
            // The plain half rectangle squares off one side before the rounded rectangle is drawn
            // over it.
            canvas.drawRect(rectF2, paint);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        } else {
            float[] position = point.position;
            canvas.translate(position[0], position[1]);
            canvas.rotate(ProgressDrawingDelegate.vectorToRotation(point.tangent));
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
        canvas.restore();
    }

    /**
     * Draws the part of the track from startFraction to endFraction as a line or a wave, or as a
     * single clipped cap when the part is too short for a stroke.
     */
    public final void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int startGapSize, int endGapSize, float amplitudeFraction, float phaseFraction, boolean shouldDrawWave) {
        // Fractions are clamped to 0..1 and then remapped through CoroutineUtils.lerp with 1 -
        // scaleFactor and 1.
        float start = MathUtils.clamp(startFraction, 0.0f, 1.0f);
        float end = MathUtils.clamp(endFraction, 0.0f, 1.0f);
        float scaledStart = CoroutineUtils.lerp((float) 1 - this.scaleFactor, (float) 1, start);
        float scaledEnd = CoroutineUtils.lerp((float) 1 - this.scaleFactor, (float) 1, end);
        // Gaps grow linearly over the first and last 1% of the track and are full size elsewhere,
        // so no gap is left at the track's very ends. Example: start 0.005 with gap 8 gives a gap
        // of 4, and end 0.995 gives an end gap of 4.
        int startGap = (int) (MathUtils.clamp(scaledStart, 0.0f, 0.01f) * (float) startGapSize / 0.01f);
        int endGap = (int)
                ((1.0f - MathUtils.clamp(scaledEnd, 0.99f, 1.0f)) * (float) endGapSize / 0.01f);
        // Truncated to whole pixels. Example: track 200, start 0.25 and gap 8 give startPx 58.
        int startPx = (int) (scaledStart * this.trackWidth + (float) startGap);
        int endPx = (int) (scaledEnd * this.trackWidth - (float) endGap);
        float startRadius = this.capRadius;
        float endRadius = this.cornerRadius;
        if (startRadius != endRadius) {
            // Blend between the two radii near the ends of the track.
            float limit = Math.max(startRadius, endRadius) / this.trackWidth;
            // The blend weight is the distance from the start edge as a fraction of the track,
            // capped at the larger radius's fraction and divided by it. It is 0 at the edge and 1
            // from one larger radius inward. endRadius does the same from the right edge.
            startRadius = CoroutineUtils.lerp(this.capRadius, this.cornerRadius, MathUtils.clamp((float) startPx / this.trackWidth, 0.0f, limit) / limit);
            endRadius = CoroutineUtils.lerp(this.capRadius, this.cornerRadius, MathUtils.clamp((this.trackWidth - (float) endPx) / this.trackWidth, 0.0f, limit) / limit);
        }
        // Converts track coordinates, which start at 0 on the left, to the canvas, whose origin
        // adjustCanvas placed at the centre.
        float offset = -this.trackWidth / 2.0f;
        LinearProgressIndicatorSpec spec = (LinearProgressIndicatorSpec) this.spec;
        boolean waveVisible = spec.isWaveVisible(this.isReversed);
        // A wave is drawn only if it is requested, visible in the spec and has positive amplitude.
        if (shouldDrawWave && waveVisible && amplitudeFraction > 0.0f) {
            shouldDrawWave = true;
        } else {
            shouldDrawWave = false;
        }
        // When the gaps push the start past the end, nothing is drawn.
        if (startPx <= endPx) {
            // startX and endX are the centres of the end caps, inset by their radii.
            float startX = (float) startPx + startRadius;
            float endX = (float) endPx - endRadius;
            float startWidth = 2.0f * startRadius;
            float endWidth = 2.0f * endRadius;
            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(this.strokeWidth);
            Pair pair = this.segmentPair;
            ((PathPoint) pair.first).reset();
            ((PathPoint) pair.second).reset();
            ((PathPoint) pair.first).translateX(startX + offset);
            ((PathPoint) pair.second).translateX(endX + offset);
            // Too short for a stroke at the track's start: only the start cap is drawn, clipped to
            // the end cap.
            if (startPx == 0 && endX + endRadius < startX + startRadius) {
                this.drawCappedSegment(canvas, paint, (PathPoint) pair.first, startWidth, this.strokeWidth, startRadius, (PathPoint) pair.second, endWidth, this.strokeWidth, endRadius, true);
            } else if (startX - startRadius > endX - endRadius) {
                this.drawCappedSegment(canvas, paint, (PathPoint) pair.second, endWidth, this.strokeWidth, endRadius, (PathPoint) pair.first, startWidth, this.strokeWidth, startRadius, false);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                // Round caps come from the stroke itself; otherwise the caps are drawn separately
                // below.
                paint.setStrokeCap(spec.OooO0OO() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
                if (!shouldDrawWave) {
                    float[] startPosition = ((PathPoint) pair.first).position;
                    float x = startPosition[0];
                    float y = startPosition[1];
                    float[] endPosition = ((PathPoint) pair.second).position;
                    canvas.drawLine(x, y, endPosition[0], endPosition[1], paint);
                } else {
                    PathMeasure pathMeasure = this.activePathMeasure;
                    Path path = this.displayedActivePath;
                    float startDistance = startX / this.trackWidth;
                    float endDistance = endX / this.trackWidth;
                    int wavelength;
                    if (this.isReversed) {
                        wavelength = spec.wavelengthDeterminate;
                    } else {
                        wavelength = spec.wavelengthIndeterminate;
                    }
                    // indicatorPadding records the wavelength the path was built for; a different
                    // wavelength rebuilds it.
                    if (wavelength != this.indicatorPadding) {
                        this.indicatorPadding = wavelength;
                        this.buildWavePath();
                    }
                    path.rewind();
                    float translateX = -this.trackWidth / 2.0f;
                    boolean wavy = spec.isWaveVisible(this.isReversed);
                    if (wavy) {
                        // Shift along the wave path by the phase.
                        float waveCount = this.trackWidth / this.waveLength;
                        // waveCount equals the whole number of waves buildWavePath fitted, and the
                        // path holds one wave more, so ratio maps track fractions onto the longer
                        // path. Example: 4 waves and phase 0.5 give phaseOffset 0.125 and ratio
                        // 0.8, so start 0.25 becomes 0.3.
                        float phaseOffset = phaseFraction / waveCount;
                        float ratio = waveCount / (waveCount + 1.0f);
                        startDistance = ratio * (startDistance + phaseOffset);
                        endDistance = ratio * (endDistance + phaseOffset);
                        // Pulls the drawn segment back by the phase distance in pixels, matching
                        // the forward shift along the path.
                        translateX -= phaseFraction * this.waveLength;
                    }
                    float startLength = pathMeasure.getLength() * startDistance;
                    float endLength = pathMeasure.getLength() * endDistance;
                    pathMeasure.getSegment(startLength, endLength, path, true);
                    PathPoint startPoint = (PathPoint) pair.first;
                    startPoint.reset();
                    // End points are taken on the unscaled path and then get the same translation
                    // and amplitude scale as the path, so the caps line up with it.
                    pathMeasure.getPosTan(startLength, startPoint.position, startPoint.tangent);
                    PathPoint endPoint = (PathPoint) pair.second;
                    endPoint.reset();
                    pathMeasure.getPosTan(endLength, endPoint.position, endPoint.tangent);
                    Matrix matrix = this.transform;
                    matrix.reset();
                    matrix.setTranslate(translateX, 0.0f);
                    startPoint.translateX(translateX);
                    endPoint.translateX(translateX);
                    if (wavy) {
                        float amplitude = amplitudeFraction * this.waveAmplitude;
                        // The path's y runs from -1 to 1, so scaling by the amplitude sets the
                        // wave's height.
                        matrix.postScale(1.0f, amplitude);
                        startPoint.scaleY(amplitude);
                        endPoint.scaleY(amplitude);
                    }
                    path.transform(matrix);
                    canvas.drawPath(path, paint);
                }
                // Without round stroke caps, a separate rounded cap is drawn at each end that lies
                // inside the track and has a positive radius.
                if (!spec.OooO0OO()) {
                    if (startX > 0 && startRadius > 0) {
                        this.drawCappedSegment(canvas, paint, (PathPoint) pair.first, startWidth, this.strokeWidth, startRadius, null, 0.0f, 0.0f, 0.0f, false);
                    }
                    if (endX < (float) this.trackWidth && endRadius > (float) 0) {
                        this.drawCappedSegment(canvas, paint, (PathPoint) pair.second, endWidth, this.strokeWidth, endRadius, null, 0.0f, 0.0f, 0.0f, false);
                    }
                }
            }
        }
    }
}
