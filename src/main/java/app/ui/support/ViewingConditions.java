/*
 * Holds the viewing-condition parameters of a color appearance model. The static initializer
 * builds one DEFAULT instance from CloseUtil's white point, mid-gray luminance and XYZ-to-cone
 * matrix. Every field is final and is set once by the constructor.
 */
package app.ui.support;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float aw;
    public final float c;
    public final float fLRoot;
    public final float fl;
    public final float n;
    public final float nbb;
    public final float nc;
    public final float ncb;
    public final float[] rgbD;
    public final float z;

    static {
        float[] whitePoint = CloseUtil.whitePoint;
        // The adapting luminance comes from CloseUtil.midGrayLuminance and feeds both the
        // adaptation degree and the luminance factor below.
        float adaptingLuminance = (float) (CloseUtil.midGrayLuminance() * 63.66197723675813d / 100.0d);
        float whiteX = whitePoint[0];
        float[][] matrix = CloseUtil.xyzToConeMatrix;
        // Each white cone response is one matrix row dotted with the white point's X, Y and Z.
        float redPart = matrix[0][0] * whiteX;
        float whiteY = whitePoint[1];
        float redPartial = redPart + (matrix[0][1] * whiteY);
        float whiteZ = whitePoint[2];
        float redWhite = redPartial + (matrix[0][2] * whiteZ);
        float greenPart = matrix[1][0] * whiteX;
        float greenWhite = greenPart + (matrix[1][1] * whiteY) + (matrix[1][2] * whiteZ);
        float blueWhite = (whiteX * matrix[2][0]) + (matrix[2][1] * whiteY) + (matrix[2][2] * whiteZ);
        // The test compares two constants and always holds, so c is 0.69.
        float surround = 1.0f >= 0.9d ? 0.69f : 0.655f;
        // Degree of adaptation, clamped to [0, 1]
        float degree = (1.0f - (((float) Math.exp(((-adaptingLuminance) - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        // The exponential term is positive, so degree stays below 1 and the clamp matters only
        // below 0. At an adapting luminance of 50, degree is 1 - 0.278 * e^-1, roughly 0.898.
        float adaptation = degree > 1.0f ? 1.0f : degree < 0.0f ? 0.0f : degree;
        // Each factor blends 100 over the white response with 1 by the degree: degree 1 gives 100
        // / redWhite, and degree 0 gives 1.
        float redFactor = 100.0f / redWhite * adaptation + 1.0f - adaptation;
        float greenFactor = 100.0f / greenWhite * adaptation + 1.0f - adaptation;
        float blueFactor = 100.0f / blueWhite * adaptation + 1.0f - adaptation;
        float[] rgbFactors = {redFactor, greenFactor, blueFactor};
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        float luminanceFactor = 0.1f * oneMinusK4 * oneMinusK4 * ((float) Math.cbrt(adaptingLuminance * 5.0d)) + (k4 * adaptingLuminance);
        // backgroundRatio becomes n. It also sets z as 1.48 plus its square root, and nbb and ncb
        // as 0.725 over its fifth root.
        float backgroundRatio = CloseUtil.midGrayLuminance() / whitePoint[1];
        float exponentBase = ((float) Math.sqrt(backgroundRatio)) + 1.48f;
        float backgroundInduction = 0.725f / ((float) Math.pow(backgroundRatio, 0.2d));
        float[] rgbAdapted = {(float) Math.pow(rgbFactors[0] * luminanceFactor * redWhite / 100.0d, 0.42d), (float) Math.pow(rgbFactors[1] * luminanceFactor * greenWhite / 100.0d, 0.42d), (float) Math.pow(rgbFactors[2] * luminanceFactor * blueWhite / 100.0d, 0.42d)};
        float redAdapted = rgbAdapted[0];
        float greenAdapted = rgbAdapted[1];
        float blueAdapted = rgbAdapted[2];
        float[] rgbCompressed = {(redAdapted * 400.0f) / (27.13f + redAdapted), (greenAdapted * 400.0f) / (27.13f + greenAdapted), (blueAdapted * 400.0f) / (27.13f + blueAdapted)};
        // aw is the compressed white response weighted 2 for red, 1 for green and 0.05 for blue,
        // times nbb. nc is fixed at 1, and fLRoot is the fourth root of fl.
        DEFAULT = new ViewingConditions(backgroundRatio, ((rgbCompressed[0] * 2.0f) + rgbCompressed[1] + (rgbCompressed[2] * 0.05f)) * backgroundInduction, backgroundInduction, backgroundInduction, surround, 1.0f, rgbFactors, luminanceFactor, (float) Math.pow(luminanceFactor, 0.25d), exponentBase);
    }

    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float fLRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }
}
