/*
 * Converts colors between packed ARGB integers and a six-float appearance form, using the matrices
 * in SharedUtils and ColorSpaceMatrices and the constants of a ViewingConditions or ViewingFrame.
 * fromArgb linearizes each channel and maps it to XYZ and then to cone responses. It adapts and
 * compresses those responses and derives a hue angle, chroma and lightness-style values from them.
 * fromJch fills the same fields directly from three inputs. toArgb and toArgbDefault run the
 * inverse path back through cone responses and XYZ into XyzToArgb.fromXyz. transformPoint reuses
 * the same fields as offsets, scales and angles for a 2D point.
 */
package app.ui.support;

import android.graphics.Color;

public final class CamColor {
    /**
     * The factories set this to the log-compressed colorfulness times the cosine of the hue;
     * transformPoint converts it to radians and uses it as a multiplier.
     */
    public float M;
    /**
     * The factories set this to the log-compressed colorfulness times the sine of the hue;
     * transformPoint uses it as a rotation angle in degrees.
     */
    public float a;
    /**
     * Hue angle in degrees, in [0, 360) when built by fromArgb; transformPoint uses it as the x
     * scale.
     */
    public float h;
    /**
     * Lightness-style value; transformPoint uses it as the x offset.
     */
    public float j;
    /**
     * Set to 1.7j/(0.007j+1); transformPoint uses it as the y offset.
     */
    public float q;
    /**
     * Chroma; transformPoint uses it as the y scale.
     */
    public float s;

    /**
     * Arguments are stored in the order h, s, j, q, M, a, which differs from the field declaration
     * order.
     */
    public CamColor(float f, float f2, float f3, float f4, float f5, float f6) {
        this.h = f;
        this.s = f2;
        this.j = f3;
        this.q = f4;
        this.M = f5;
        this.a = f6;
    }

    /**
     * Always uses ViewingConditions.DEFAULT, so no conditions can be passed in.
     */
    public static CamColor fromArgb(int i) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Each 0-255 channel is linearized before the matrix products; the rows of RGB_TO_XYZ give
        // f, f2 and f3.
        float linearized = SharedUtils.linearized(Color.red(i));
        float linearized2 = SharedUtils.linearized(Color.green(i));
        float linearized3 = SharedUtils.linearized(Color.blue(i));
        float[][] rGBtoXYZ = SharedUtils.RGB_TO_XYZ;
        float f = (rGBtoXYZ[0][0] * linearized) + (rGBtoXYZ[0][1] * linearized2) + (rGBtoXYZ[0][2] * linearized3);
        float f2 = (rGBtoXYZ[1][0] * linearized) + (rGBtoXYZ[1][1] * linearized2) + (rGBtoXYZ[1][2] * linearized3);
        float f3 = (linearized * rGBtoXYZ[2][0]) + (linearized2 * rGBtoXYZ[2][1]) + (linearized3 * rGBtoXYZ[2][2]);
        float[][] xYZtoCone = SharedUtils.XYZ_TO_CONE;
        float f4 = (xYZtoCone[0][0] * f) + (xYZtoCone[0][1] * f2) + (xYZtoCone[0][2] * f3);
        float f5 = (xYZtoCone[1][0] * f) + (xYZtoCone[1][1] * f2) + (xYZtoCone[1][2] * f3);
        float f6 = (f * xYZtoCone[2][0]) + (f2 * xYZtoCone[2][1]) + (f3 * xYZtoCone[2][2]);
        float[] rgbD = viewingConditions.rgbD;
        float f7 = rgbD[0] * f4;
        float f8 = rgbD[1] * f5;
        float f9 = rgbD[2] * f6;
        float fl = viewingConditions.fl;
        // The magnitude of each adapted response goes through a 0.42 power and a 400x/(x+27.13)
        // curve, and signum restores the sign, so negative responses stay negative and zero stays
        // zero.
        float pow = (float) Math.pow(Math.abs(f7) * fl / 100.0d, 0.42d);
        float pow2 = (float) Math.pow(Math.abs(f8) * fl / 100.0d, 0.42d);
        float pow3 = (float) Math.pow(Math.abs(f9) * fl / 100.0d, 0.42d);
        float rA = Math.signum(f7) * 400.0f * pow / (pow + 27.13f);
        float gA = Math.signum(f8) * 400.0f * pow2 / (pow2 + 27.13f);
        float bA = Math.signum(f9) * 400.0f * pow3 / (pow3 + 27.13f);
        double d = bA;
        // f10 and f11 are opponent components of the compressed responses; p2 feeds the achromatic
        // value and u the chroma denominator.
        float f10 = (float) (gA * -12.0d + rA * 11.0d + d) / 11.0f;
        float f11 = (float) (rA + gA - d * 2.0d) / 9.0f;
        float gA20 = gA * 20.0f;
        float u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f;
        float p2 = (rA * 40.0f + gA20 + bA) / 20.0f;
        // Math.atan2 gives degrees in (-180, 180]; the wrap brings the value into [0, 360), so -90
        // becomes 270.
        float atan2 = (float) Math.atan2(f11, f10) * 180.0f / 3.1415927f;
        if (atan2 < 0.0f) {
            atan2 += 360.0f;
        } else if (atan2 >= 360.0f) {
            atan2 -= 360.0f;
        }
        float f12 = 3.1415927f * atan2 / 180.0f;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float c = viewingConditions.c;
        // f14 = 100 * (p2*nbb/aw)^(c*z), so it is exactly 100 when p2*nbb equals aw.
        float f14 = (float) Math.pow(ac / aw, viewingConditions.z * c) * 100.0f;
        Math.sqrt(f14 / 100.0f);
        float aw4 = aw + 4.0f;
        // Hues below 20.14 are shifted by 360 before the cosine, so a hue of 10 is evaluated at
        // 370; the result also scales with the opponent magnitude and is divided by u + 0.305.
        float cos = (float) (Math.cos((atan2 < 20.14d ? atan2 + 360.0f : atan2) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d)
                * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(f11 * f11 + f10 * f10)
                / (u + 0.305f);
        float alpha = (float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d) * (float) Math.pow(cos, 0.9d);
        // Because chroma scales alpha by sqrt(f14/100), it is 0 whenever f14 is 0.
        float chroma = alpha * (float) Math.sqrt(f14 / 100.0d);
        float fLRoot = viewingConditions.flRoot * chroma;
        Math.sqrt(alpha * c / aw4);
        // f15 = 43.85965 * ln(1 + 0.0228 * flRoot * chroma), which is 0 for zero chroma.
        float f15 = (float) Math.log(fLRoot * 0.0228f + 1.0f) * 43.85965f;
        double d1 = f12;
        // q is 1.7*f14/(0.007*f14+1); at f14 = 100 this is 170/1.7 = 100.
        return new CamColor(atan2, chroma, f14, 1.7f * f14 / (0.007f * f14 + 1.0f), f15 * (float) Math.cos(d1), f15 * (float) Math.sin(d1));
    }

    /**
     * f is stored in j, f2 in s and f3 in h, without wrapping f3 into [0, 360); q, M and a follow
     * the same formulas fromArgb uses under ViewingConditions.DEFAULT.
     */
    public static CamColor fromJch(float f, float f2, float f3) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float c = viewingConditions.c;
        double d = f / 100.0d;
        Math.sqrt(d);
        float aw = viewingConditions.aw + 4.0f;
        float fLRoot = viewingConditions.flRoot * f2;
        Math.sqrt(f2 / (float) Math.sqrt(d) * viewingConditions.c / aw);
        float f4 = (float) Math.log(fLRoot * 0.0228d + 1.0d) * 43.85965f;
        double f5 = 3.1415927f * f3 / 180.0f;
        return new CamColor(f3, f2, f, (1.7f * f) / ((0.007f * f) + 1.0f), f4 * ((float) Math.cos(f5)), f4 * ((float) Math.sin(f5)));
    }

    // Applies the scale, translation and rotation deltas to the point held in fArr.
    public void transformPoint(float f, float f2, int i, int i2, float[] fArr) {
        // fArr is read and then overwritten in place with the moved point.
        float f6 = fArr[0];
        float f7 = fArr[1];
        // f and f2 are mapped from [0,1] to [-1,1]; for example, 0.75 becomes 0.5.
        float f4 = (f - 0.5f) * 2.0f;
        float f5 = (f2 - 0.5f) * 2.0f;
        float f8 = f6 + this.j;
        float f9 = f7 + this.q;
        float f10 = this.h * f4 + f8;
        float f11 = this.s * f5 + f9;
        float radians = (float) Math.toRadians(this.a);
        float radians2 = (float) Math.toRadians(this.M);
        double d = radians;
        double d1 = Math.sin(d) * (-i * f4);
        double d2 = i2 * f5;
        // With a = 0 the added terms reduce to -i2*f5*Mr on x and i*f4*Mr on y, where Mr is M in
        // radians; with M = 0 only the shift and scale remain.
        fArr[0] = (float) (d1 - Math.cos(d) * d2) * radians2 + f10;
        fArr[1] = radians2 * (float) (Math.cos(d) * (i * f4) - Math.sin(d) * d2) + f11;
    }

    /**
     * Inverts the forward model in float precision, using the given ViewingFrame and
     * ColorSpaceMatrices.CONE_TO_XYZ, and reads only h, s and j.
     */
    public int toArgb(ViewingFrame viewingFrame) {
        float f = this.s;
        float f1 = this.j;
        // The ratio is forced to 0 when s or j is 0, which avoids dividing by a zero square root;
        // the 1.1111112 power undoes the 0.9 power that fromArgb applies.
        float pow = (float) Math.pow((f == 0.0f || f1 == 0.0f ? 0.0f : f / (float) Math.sqrt(f1 / 100.0f))
                / (float) Math.pow(1.64f - (float) Math.pow(0.29f, viewingFrame.n), 0.73f), 1.1111112f);
        float f3 = this.h * 3.1415927f / 180.0f;
        float radians = ((float) Math.cos(2.0f + f3) + 3.8f) * 0.25f;
        // Recovers the achromatic value aw*(j/100)^(1/(c*z)); at j = 100 it equals aw.
        float pow2 = (float) Math.pow(f1 / 100.0f, 1.0f / viewingFrame.c / viewingFrame.z);
        float ac = viewingFrame.aw * pow2;
        float sin = radians * 3846.1538f * viewingFrame.nc * viewingFrame.ncb;
        float nbb = ac / viewingFrame.nbb;
        double d = f3;
        float sin2 = (float) Math.sin(d);
        float cos = (float) Math.cos(d);
        // gamma recovers the opponent magnitude from pow, the hue-dependent factor sin and the
        // hue's sine and cosine; aa and bb are its two components.
        float gamma = (0.305f + nbb) * 23.0f * pow / (pow * 108.0f * sin2 + (11.0f * pow * cos + sin * 23.0f));
        float aa = cos * gamma;
        float bb = gamma * sin2;
        // Solves the linear system back to the three compressed responses, each one divided by
        // 1403.
        float f4 = nbb * 460.0f;
        float f5 = (288.0f * bb + (451.0f * aa + f4)) / 1403.0f;
        float f6 = (f4 - 891.0f * aa - 261.0f * bb) / 1403.0f;
        float f7 = (f4 - aa * 220.0f - bb * 6300.0f) / 1403.0f;
        // Inverts the 400x/(x+27.13) curve and raises the result to 2.3809524 (1/0.42). Math.max
        // turns a negative quotient into 0, which happens when |f5| exceeds 400.
        float max = Math.max(0.0f, Math.abs(f5) * 27.13f / (400.0f - Math.abs(f5)));
        float signum = Math.signum(f5);
        float flScale = 100.0f / viewingFrame.fl;
        double exponent = 2.3809524f;
        float pow3 = signum * flScale * (float) Math.pow(max, exponent);
        float max1 = Math.max(0.0f, Math.abs(f6) * 27.13f / (400.0f - Math.abs(f6)));
        float pow4 = Math.signum(f6) * flScale * (float) Math.pow(max1, exponent);
        float max2 = Math.max(0.0f, Math.abs(f7) * 27.13f / (400.0f - Math.abs(f7)));
        float pow5 = Math.signum(f7) * flScale * (float) Math.pow(max2, exponent);
        float[] rgbD = viewingFrame.rgbD;
        // Dividing by rgbD undoes the adaptation, and the rows of CONE_TO_XYZ then give X, Y and
        // Z.
        float f8 = pow3 / rgbD[0];
        float f9 = pow4 / rgbD[1];
        float f10 = pow5 / rgbD[2];
        float[][] conetoXYZ = ColorSpaceMatrices.CONE_TO_XYZ;
        float f11 = (conetoXYZ[0][0] * f8) + (conetoXYZ[0][1] * f9) + (conetoXYZ[0][2] * f10);
        float f12 = (conetoXYZ[1][0] * f8) + (conetoXYZ[1][1] * f9) + (conetoXYZ[1][2] * f10);
        return XyzToArgb.fromXyz(f11, f12, (f8 * conetoXYZ[2][0]) + (f9 * conetoXYZ[2][1]) + (f10 * conetoXYZ[2][2]));
    }

    /**
     * Follows the same inverse path as toArgb, mostly in double precision, taking its constants
     * from a ViewingConditions and using SharedUtils.CONE_TO_XYZ.
     */
    public int toArgbDefault(ViewingConditions viewingConditions) {
        float f = this.s;
        float f3 = this.j;
        // When s or j is 0, pow4 and then f7 become 0 (provided nc is nonzero), so f12, f13 and
        // f14 all equal nbb*460/1403.
        float alpha = (f != 0.0f && f3 != 0.0f) ? f / (float) Math.sqrt(f3 / 100.0d) : 0.0f;
        float pow4 = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
        double f4 = this.h * 3.1415927f / 180.0f;
        float cos2 = (float) (Math.cos(2.0d + f4) + 3.8d) * 0.25f;
        float pow3 = (float) Math.pow(f3 / 100.0d, 1.0d / viewingConditions.c / viewingConditions.z);
        float aw = viewingConditions.aw * pow3;
        float nc = cos2 * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float nbb = aw / viewingConditions.nbb;
        float sin = (float) Math.sin(f4);
        float cos3 = (float) Math.cos(f4);
        float f7 = (0.305f + nbb) * 23.0f * pow4 / (pow4 * 108.0f * sin + (11.0f * pow4 * cos3 + nc * 23.0f));
        float f8 = cos3 * f7;
        float f9 = f7 * sin;
        float f10 = nbb * 460.0f;
        float f12 = (288.0f * f9 + (451.0f * f8 + f10)) / 1403.0f;
        float f13 = (f10 - 891.0f * f8 - 261.0f * f9) / 1403.0f;
        float f14 = (f10 - f8 * 220.0f - f9 * 6300.0f) / 1403.0f;
        // As in toArgb, a response magnitude above 400 is clamped to 0.
        float max = (float) Math.max(0.0d, Math.abs(f12) * 27.13d / (400.0d - Math.abs(f12)));
        float signum = Math.signum(f12);
        float flScale = 100.0f / viewingConditions.fl;
        float pow5 = signum * flScale * (float) Math.pow(max, 2.380952380952381d);
        float max1 = (float) Math.max(0.0d, Math.abs(f13) * 27.13d / (400.0d - Math.abs(f13)));
        float pow6 = Math.signum(f13) * flScale * (float) Math.pow(max1, 2.380952380952381d);
        float max2 = (float) Math.max(0.0d, Math.abs(f14) * 27.13d / (400.0d - Math.abs(f14)));
        float pow7 = Math.signum(f14) * flScale * (float) Math.pow(max2, 2.380952380952381d);
        float[] rgbD = viewingConditions.rgbD;
        float f15 = pow5 / rgbD[0];
        float f16 = pow6 / rgbD[1];
        float f17 = pow7 / rgbD[2];
        float[][] xyzMatrix = SharedUtils.CONE_TO_XYZ;
        float f18 = (xyzMatrix[0][0] * f15) + (xyzMatrix[0][1] * f16) + (xyzMatrix[0][2] * f17);
        float f19 = (xyzMatrix[1][0] * f15) + (xyzMatrix[1][1] * f16) + (xyzMatrix[1][2] * f17);
        return XyzToArgb.fromXyz(f18, f19, (f15 * xyzMatrix[2][0]) + (f16 * xyzMatrix[2][1]) + (f17 * xyzMatrix[2][2]));
    }

    /**
     * Leaves all six fields at 0.
     */
    public CamColor() {
    }
}
