/*
 * Evaluates a cubic Bezier easing curve whose end points are fixed at (0,0) and (1,1), with the
 * two inner control points parsed from a text value. passThrough maps an elapsed fraction to eased
 * progress and upperBound gives the curve's slope there. Both first binary-search for the curve
 * parameter t whose x matches the input, which relies on x growing with t.
 */
package app.ui.support;

public final class CubicBezierEasing extends ObjectWrapper {
    public final double controlX1;
    public final double controlX2;
    public final double controlY1;
    public final double controlY2;

    // Reads the four comma-separated control values between the parentheses of the value.
    public CubicBezierEasing(String value) {
        super(1);
        this.data = value;
        // If a comma or the closing parenthesis is missing, indexOf returns -1 and substring
        // throws, so construction fails.
        int start = value.indexOf(40) + 1;
        int firstComma = value.indexOf(44, start);
        this.controlX1 = Double.parseDouble(value.substring(start, firstComma).trim());
        int i = firstComma + 1;
        int secondComma = value.indexOf(44, i);
        this.controlY1 = Double.parseDouble(value.substring(i, secondComma).trim());
        int i2 = secondComma + 1;
        int thirdComma = value.indexOf(44, i2);
        this.controlX2 = Double.parseDouble(value.substring(i2, thirdComma).trim());
        int i3 = thirdComma + 1;
        this.controlY2 = Double.parseDouble(value.substring(i3, value.indexOf(41, i3)).trim());
    }

    @Override
    public final double passThrough(double elapsedFraction) {
        if (elapsedFraction <= 0.0d) {
            return 0.0d;
        }
        if (elapsedFraction >= 1.0d) {
            return 1.0d;
        }
        // Binary search for the curve parameter whose x matches the input.
        double d = 0.5d;
        double d2 = 0.5d;
        // The step halves from 0.25 down to 0.0078125 over six rounds, leaving t within about
        // 0.008 of the match; y is then interpolated linearly between t-d and t+d.
        while (d > 0.01d) {
            d *= 0.5d;
            if (bezierX(d2) < elapsedFraction) {
                d2 += d;
            } else {
                d2 -= d;
            }
        }
        double d3 = d2 - d;
        double lowerX = bezierX(d3);
        double d4 = d2 + d;
        double upperX = bezierX(d4);
        double lowerY = bezierY(d3);
        return (((bezierY(d4) - lowerY) * (elapsedFraction - lowerX)) / (upperX - lowerX)) + lowerY;
    }

    @Override
    public final double upperBound(double elapsedFraction) {
        double d = 0.5d;
        double d2 = 0.5d;
        // This finer limit takes thirteen halvings, down to about 6.1e-5, and the result is the
        // chord slope dy/dx across t±d; the input is not clamped here.
        while (d > 0.0001d) {
            d *= 0.5d;
            if (bezierX(d2) < elapsedFraction) {
                d2 += d;
            } else {
                d2 -= d;
            }
        }
        double d3 = d2 - d;
        double lowerX = bezierX(d3);
        double d4 = d2 + d;
        double upperX = bezierX(d4);
        double lowerY = bezierY(d3);
        return (bezierY(d4) - lowerY) / (upperX - lowerX);
    }

    public final double bezierX(double t) {
        double d = 1.0d - t;
        // Cubic Bezier x with P0 at 0 and P3 at 1; for example, at t=0.5 it gives 0.375*controlX1
        // + 0.375*controlX2 + 0.125.
        return (this.controlX2 * ((3.0d * d) * t * t)) + (this.controlX1 * (d * (3.0d * d) * t)) + (t * t * t);
    }

    public final double bezierY(double t) {
        double d = 1.0d - t;
        return (this.controlY2 * ((3.0d * d) * t * t)) + (this.controlY1 * (d * (3.0d * d) * t)) + (t * t * t);
    }
}
