/*
 * Fields are public and set by callers. setProgress must run before getX, getY, getCenterX and
 * getCenterY, because those read the sine and cosine it caches. xAt and yAt use only the range and
 * endpoints.
 */
package app.ui.support;

// 椭圆弧段，进度经查找表映射为角度
public final class EasingCurve {
    public static final double[] angleTable = new double[91];
    public double scale;
    public double[] table;
    public double totalLength, rangeStart, rangeEnd;
    public double startX, endX, radiusX, radiusY;
    public double startY, endY;
    public double offsetX, offsetY, cosAngle, sinAngle, arcLength;
    public boolean reversed, clockwise;

    // 切线方向的分量，按弧长系数缩放
    public final double getX() {
        double x1 = cosAngle * radiusX;
        double y1 = -(radiusY * sinAngle);
        double length = Math.hypot(x1, y1);
        double scale = arcLength / length;
        return reversed ? (-x1) * scale : x1 * scale;
    }

    public final double getY() {
        double x1 = cosAngle * radiusX;
        double y1 = -(radiusY * sinAngle);
        double length = Math.hypot(x1, y1);
        double scale = arcLength / length;
        return reversed ? (-y1) * scale : y1 * scale;
    }

    public final double xAt(double t) {
        // No clamping: with rangeStart 2 and scale 0.5, t = 3 gives ratio 0.5, the midpoint of
        // startX and endX, while t beyond the range extrapolates.
        double ratio = (t - rangeStart) * scale;
        return startX + (ratio * (endX - startX));
    }

    public final double yAt(double t) {
        double ratio = (t - rangeStart) * scale;
        return startY + (ratio * (endY - startY));
    }

    public final double getCenterX() {
        return offsetX + (radiusX * sinAngle);
    }

    public final double getCenterY() {
        return offsetY + (radiusY * cosAngle);
    }

    // 按进度查表求角度，并缓存其正弦与余弦
    public final void setProgress(double progress) {
        // When reversed, progress is measured back from rangeEnd instead of forward from
        // rangeStart.
        double ratio = (reversed ? rangeEnd - progress : progress - rangeStart) * scale;
        double curveValue;
        if (ratio <= 0.0) {
            curveValue = 0.0;
        } else if (ratio >= 1.0) {
            curveValue = 1.0;
        } else {
            // Interpolates linearly between table entries, and a ratio below 1 keeps index + 1
            // inside the table. For 5 entries and ratio 0.3, scaled_pos is 1.2, so the value is
            // table[1] plus 0.2 of the step to table[2].
            double scaled_pos = ((double) (table.length - 1)) * ratio;
            int index = (int) scaled_pos;
            curveValue = table[index] + (scaled_pos - (double) index) * (table[index + 1] - table[index]);
        }
        double radians = curveValue * 1.5707963267948966;
        this.sinAngle = Math.sin(radians);
        this.cosAngle = Math.cos(radians);
    }
}
