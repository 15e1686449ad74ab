/*
 * Draws a debug overlay for a MotionLayout path onto a Canvas. It draws the traced path segments,
 * circles at the start and end, diamond markers at key frame positions, and dashed guide lines
 * with numeric labels. points holds x,y pairs, with the first pair as the start and the last as
 * the end. Callers must fill points, pointCount, keyTypes, keyPoints and path before calling draw,
 * because draw only reads them. pathMotionArc picks the guide style: 2 relative, 3 cartesian, 6
 * screen, and 4 chooses per key frame from keyTypes.
 */
package app.ui.support;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionPathOverlay {
    public final Paint arrowPaint;
    public final Paint circlePaint;
    public final float[] corners;
    public final int mode;
    public int pointCount;
    public float[] points;
    public final Paint guidePaint;
    public final Paint linePaint;
    public final MotionLayout motionLayout;
    public Path path;
    /**
     * 100 floats hold 50 x,y pairs, one per keyTypes slot, read at index i*2 and i*2+1.
     */
    public final float[] keyPoints = new float[100];
    public final int[] keyTypes = new int[50];
    public final Rect textBounds = new Rect();
    public final Paint textPaint = new Paint();

    public MotionPathOverlay(MotionLayout motionLayout) {
        this.mode = 1;
        this.motionLayout = motionLayout;
        Paint paint = new Paint();
        this.linePaint = paint;
        paint.setAntiAlias(true);
        this.linePaint.setColor(-21965);
        this.linePaint.setStrokeWidth(2.0f);
        this.linePaint.setStyle(Paint.Style.STROKE);
        Paint paint2 = new Paint();
        this.circlePaint = paint2;
        paint2.setAntiAlias(true);
        this.circlePaint.setColor(-2067046);
        this.circlePaint.setStrokeWidth(2.0f);
        this.circlePaint.setStyle(Paint.Style.STROKE);
        Paint paint3 = new Paint();
        this.guidePaint = paint3;
        paint3.setAntiAlias(true);
        this.guidePaint.setColor(-13391360);
        this.guidePaint.setStrokeWidth(2.0f);
        this.guidePaint.setStyle(Paint.Style.STROKE);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(-13391360);
        // 12 scaled by display density gives 12 dp text, for example 24 px at density 2.0.
        this.textPaint.setTextSize(motionLayout.getContext().getResources().getDisplayMetrics().density * 12.0f);
        this.corners = new float[8];
        this.arrowPaint = new Paint();
        this.arrowPaint.setAntiAlias(true);
        // Dashes 4 px long with 8 px gaps, applied only to guide lines.
        this.guidePaint.setPathEffect(new DashPathEffect(new float[]{4.0f, 8.0f}, 0.0f));
    }

    public final void draw(Canvas canvas, int pathMotionArc, int motionStagger, MotionTarget motionTarget) {
        // In mode 4 the first pointCount key types are scanned. Any type 1 adds one straight
        // start-to-end guide, and any type 0 adds one cartesian guide.
        if (pathMotionArc == 4) {
            boolean hasRelative = false;
            boolean hasCartesian = false;
            for (int i = 0; i < this.pointCount; i++) {
                if (this.keyTypes[i] == 1) {
                    hasRelative = true;
                }
                if (this.keyTypes[i] == 0) {
                    hasCartesian = true;
                }
            }
            if (hasRelative) {
                canvas.drawLine(this.points[0], this.points[1], this.points[this.points.length - 2], this.points[this.points.length - 1], this.guidePaint);
            }
            if (hasCartesian) {
                drawPathCartesian(canvas);
            }
        }
        if (pathMotionArc == 2) {
            canvas.drawLine(this.points[0], this.points[1], this.points[this.points.length - 2], this.points[this.points.length - 1], this.guidePaint);
        }
        if (pathMotionArc == 3) {
            drawPathCartesian(canvas);
        }
        // drawLines reads each run of four floats as one segment, so points must hold whole
        // segments.
        canvas.drawLines(this.points, this.linePaint);
        int width;
        int height;
        // With no view, width and height stay 0, so screen labels measure against the full layout
        // size.
        if (motionTarget.view != null) {
            width = motionTarget.view.getWidth();
            height = motionTarget.view.getHeight();
        } else {
            width = 0;
            height = 0;
        }
        // Skips the first and last key positions. Key frame i reads keyPoints pair i and
        // keyTypes[i-1]; for example, motionStagger 5 visits i = 1, 2 and 3.
        for (int i = 1; i < motionStagger - 1; i++) {
            // In mode 4, entries whose keyTypes value is 0 get no marker.
            if (pathMotionArc != 4 || this.keyTypes[i - 1] != 0) {
                float x = this.keyPoints[i * 2];
                float y = this.keyPoints[(i * 2) + 1];
                // Diamond marker around the key frame position
                this.path.reset();
                // The diamond's corners sit 10 px above, below, left and right of the key
                // position.
                this.path.moveTo(x, y + 10.0f);
                this.path.lineTo(x + 10.0f, y);
                this.path.lineTo(x, y - 10.0f);
                this.path.lineTo(x - 10.0f, y);
                this.path.close();
                motionTarget.keyFrames.get(i - 1);
                if (pathMotionArc == 4) {
                    int type = this.keyTypes[i - 1];
                    if (type == 1) {
                        drawRelativeTicks(canvas, x - 0.0f, y - 0.0f);
                    } else if (type == 0) {
                        drawCartesianTicks(canvas, x - 0.0f, y - 0.0f);
                    } else if (type == 2) {
                        drawScreenTicks(canvas, x - 0.0f, y - 0.0f, width, height);
                    }
                    canvas.drawPath(this.path, this.arrowPaint);
                }
                if (pathMotionArc == 2) {
                    drawRelativeTicks(canvas, x - 0.0f, y - 0.0f);
                }
                if (pathMotionArc == 3) {
                    drawCartesianTicks(canvas, x - 0.0f, y - 0.0f);
                }
                if (pathMotionArc == 6) {
                    drawScreenTicks(canvas, x - 0.0f, y - 0.0f, width, height);
                }
                canvas.drawPath(this.path, this.arrowPaint);
            }
        }
        // The circles have an 8 px radius and need at least one x,y pair.
        if (this.points.length > 1) {
            canvas.drawCircle(this.points[0], this.points[1], 8.0f, this.circlePaint);
            canvas.drawCircle(this.points[this.points.length - 2], this.points[this.points.length - 1], 8.0f, this.circlePaint);
        }
    }

    /**
     * Draws an L-shaped guide made of two lines. The horizontal one spans from the smaller to the
     * larger x at the larger y, and the vertical one runs at the smaller x from the smaller to the
     * larger y. Because screen y grows downward, the L sits along the bottom-left of the box
     * spanned by start and end.
     */
    public final void drawPathCartesian(Canvas canvas) {
        float[] pts = this.points;
        float startX = pts[0];
        float startY = pts[1];
        float endX = pts[pts.length - 2];
        float endY = pts[pts.length - 1];
        float min = Math.min(startX, endX);
        float max = Math.max(startY, endY);
        float max2 = Math.max(startX, endX);
        float max3 = Math.max(startY, endY);
        Paint paint = this.guidePaint;
        canvas.drawLine(min, max, max2, max3, paint);
        canvas.drawLine(Math.min(startX, endX), Math.min(startY, endY), Math.min(startX, endX), Math.max(startY, endY), paint);
    }

    // Labels the key frame position as fractions of the path's horizontal and vertical extent
    public final void drawCartesianTicks(Canvas canvas, float x, float y) {
        float[] pts = this.points;
        float startX = pts[0];
        float startY = pts[1];
        float endX = pts[pts.length - 2];
        float endY = pts[pts.length - 1];
        float minX = Math.min(startX, endX);
        float maxY = Math.max(startY, endY);
        float dx = x - Math.min(startX, endX);
        // dy is measured upward from the lower edge, since screen y grows downward.
        float dy = Math.max(startY, endY) - y;
        // Rounds to two decimals. dx 30 over a width of 120 gives 25 + 0.5, cast to 25, then 0.25.
        // If start and end share an x, the division gives infinity or NaN, and the int cast turns
        // that into Integer.MAX_VALUE or 0.
        String text = "" + ((int) (((dx * 100.0f) / Math.abs(endX - startX)) + 0.5d)) / 100.0f;
        this.textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
        // Centres the label over the horizontal tick, 20 px above the key position.
        canvas.drawText(text, ((dx / 2.0f) - (this.textBounds.width() / 2)) + minX, y - 20.0f, this.textPaint);
        canvas.drawLine(x, y, Math.min(startX, endX), y, this.guidePaint);
        String text2 = "" + ((int) (((dy * 100.0f) / Math.abs(endY - startY)) + 0.5d)) / 100.0f;
        this.textPaint.getTextBounds(text2, 0, text2.length(), this.textBounds);
        // Places the label 5 px right of the vertical tick, at its middle height.
        canvas.drawText(text2, x + 5.0f, maxY - ((dy / 2.0f) - (this.textBounds.height() / 2)), this.textPaint);
        canvas.drawLine(x, y, x, Math.max(startY, endY), this.guidePaint);
    }

    // Labels the distance from the key frame position to the straight start-end line
    public final void drawRelativeTicks(Canvas canvas, float x, float y) {
        float[] pts = this.points;
        float startX = pts[0];
        float startY = pts[1];
        float endX = pts[pts.length - 2];
        float endY = pts[pts.length - 1];
        float distance = (float) Math.hypot(startX - endX, startY - endY);
        float dirX = endX - startX;
        float dirY = endY - startY;
        // t is the projection parameter of the key position onto the start-end direction, and proj
        // is the foot of the perpendicular. With start (0,0), end (100,0) and key (50,30), t is
        // 0.5 and proj is (50,0).
        float t = (((y - startY) * dirY) + ((x - startX) * dirX)) / (distance * distance);
        float projX = (dirX * t) + startX;
        float projY = (t * dirY) + startY;
        Path tickPath = new Path();
        tickPath.moveTo(x, y);
        tickPath.lineTo(projX, projY);
        float length = (float) Math.hypot(projX - x, projY - y);
        // Truncates to two decimals without rounding. In that example, length 30 over distance 100
        // gives 0.3.
        String text = "" + ((int) ((length * 100.0f) / distance)) / 100.0f;
        this.textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
        // Writes the label along the perpendicular tick, centred on it and offset 20 px to one
        // side.
        canvas.drawTextOnPath(text, tickPath, (length / 2.0f) - (this.textBounds.width() / 2), -20.0f, this.textPaint);
        canvas.drawLine(x, y, projX, projY, this.guidePaint);
    }

    // Labels the key frame position relative to the layout's size
    public final void drawScreenTicks(Canvas canvas, float x, float y, int viewWidth, int viewHeight) {
        // Offsets x by half the target view's width, using integer halving. Dividing by the layout
        // width minus the view width gives the fraction of the free space. For example, layout
        // 1080, view 80 and x 540 give 500*100/1000 = 50, rounded to 0.5.
        float scaledX = (x - (viewWidth / 2)) * 100.0f;
        View view = this.motionLayout;
        String text = "" + ((int) ((scaledX / (view.getWidth() - viewWidth)) + 0.5d)) / 100.0f;
        this.textPaint.getTextBounds(text, 0, text.length(), this.textBounds);
        canvas.drawText(text, ((x / 2.0f) - (this.textBounds.width() / 2)) + 0.0f, y - 20.0f, this.textPaint);
        // Math.min(0, 1) is 0, so this tick runs to the left edge.
        canvas.drawLine(x, y, Math.min(0.0f, 1.0f), y, this.guidePaint);
        String text2 = "" + ((int) ((((y - (viewHeight / 2)) * 100.0f) / (view.getHeight() - viewHeight)) + 0.5d)) / 100.0f;
        this.textPaint.getTextBounds(text2, 0, text2.length(), this.textBounds);
        canvas.drawText(text2, x + 5.0f, 0.0f - ((y / 2.0f) - (this.textBounds.height() / 2)), this.textPaint);
        // Math.max(0, 1) is 1, so this tick runs up to y = 1.
        canvas.drawLine(x, y, x, Math.max(0.0f, 1.0f), this.guidePaint);
    }
}
