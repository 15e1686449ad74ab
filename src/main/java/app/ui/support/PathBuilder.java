/*
 * Records an outline as two lists. The segments list is replayed into an android Path by applyTo,
 * while ops holds shadow operations plus the zero-radius corner arcs that turnTo inserts when the
 * heading changes. addArc and lineTo move the current point and heading, so each call starts where
 * the previous one ended; reset clears both lists and sets a new start point.
 */
package app.ui.support;


import app.ui.support.PathOperation;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {
    public float currentAngle;
    public float currentX;
    public float currentY;
    public float startX;
    public float startY;
    /**
     * Start heading plus sweep, reduced modulo 360; only reset sets it.
     */
    public float sweepEndAngle;

    public final ArrayList ops = new ArrayList();
    public final ArrayList segments = new ArrayList();

    public PathBuilder() {
        // Starts at the origin heading 270 degrees with zero sweep, so sweepEndAngle is also 270.
        reset(0.0F, 0.0F, 270.0F, 0.0F);
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcOperation arc = new ArcOperation(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        this.segments.add(arc);
        ArcShadowOperation shadowOperation = new ArcShadowOperation(arc);
        float endAngle = startAngle + sweepAngle;
        boolean reversed = sweepAngle < 0.0f;
        // A negative sweep turns the heading by 180 degrees; for start 90 and sweep -90, endAngle
        // is 0, the turn goes to 270 and the heading afterwards is 180.
        float nextAngle = reversed ? (180.0f + endAngle) % 360.0f : endAngle;
        turnTo(reversed ? (startAngle + 180.0f) % 360.0f : startAngle);
        this.ops.add(shadowOperation);
        this.currentAngle = nextAngle;
        double radians = endAngle;
        // The end point lies on the ellipse inscribed in the bounds; for bounds 0,0,100,100 and
        // endAngle 90, x = 50*cos(90)+50 = 50 and y = 50*sin(90)+50 = 100.
        this.currentX = (right - left) / 2.0f * (float) Math.cos(Math.toRadians(radians)) + (left + right) * 0.5f;
        this.currentY = (bottom - top) / 2.0f * (float) Math.sin(Math.toRadians(radians)) + (top + bottom) * 0.5f;
    }

    public final void applyTo(Matrix matrix, Path path) {
        ArrayList arrayList = this.segments;
        int size = arrayList.size();

        for (int i = 0; i < size; i++) {
            ((PathOperation) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float f, float f2) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.x = f;
        lineOperation.y = f2;
        this.segments.add(lineOperation);
        LineShadowOperation shadowOperation = new LineShadowOperation(lineOperation, this.currentX, this.currentY);
        // A straight line keeps one heading, so its start and end headings are the same shadow
        // angle offset by 270.
        float startAngle = shadowOperation.getAngle() + 270.0f;
        float endAngle = shadowOperation.getAngle() + 270.0f;
        turnTo(startAngle);
        this.ops.add(shadowOperation);
        this.currentAngle = endAngle;
        this.currentX = f;
        this.currentY = f2;
    }

    public final void reset(float f, float f2, float f3, float f4) {
        this.startX = f;
        this.startY = f2;
        this.currentX = f;
        this.currentY = f2;
        this.currentAngle = f3;
        this.sweepEndAngle = (f3 + f4) % 360.0f;
        this.segments.clear();
        this.ops.clear();
    }

    // Adds a zero-radius arc shadow turning from the current angle to the given one, unless the turn exceeds 180 degrees.
    public final void turnTo(float f) {
        float sweep;
        float f2 = this.currentAngle;
        // Example: from 350 to 10 the sweep is (10-350+360)%360 = 20 and a corner arc is added;
        // from 0 to 200 the sweep is 200, so nothing is added and currentAngle stays at 0.
        if (f2 == f || (sweep = ((f - f2) + 360.0f) % 360.0f) > 180.0f) {
            return;
        }
        ArcOperation arc = new ArcOperation(this.currentX, this.currentY, this.currentX, this.currentY);
        arc.startAngle = this.currentAngle;
        arc.sweepAngle = sweep;
        this.ops.add(new ArcShadowOperation(arc));
        this.currentAngle = f;
    }
}
