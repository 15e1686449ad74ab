/*
 * Describes a curve whose output does not depend on x. getValues and copyValues copy the stored
 * values array whatever x is, every derivative is zero, and getValue reads only the first entry.
 * The values array must be assigned before these calls, because the constructor leaves it null.
 * getInitialValues wraps the separate single value field instead.
 */
package app.ui.support;

public final class ConstantCurve extends MathUtils {
    public double[] values;
    public double value;

    @Override
    public final double getDerivative(double x) {
        return 0.0d;
    }

    @Override
    public final void getDerivatives(double x, double[] yData) {
        // Only values.length slots of yData are zeroed, so yData must be at least that long; any
        // extra slots keep their old contents.
        int length = this.values.length;
        for (int i2 = 0; i2 < length; i2++) {
            yData[i2] = 0.0d;
        }
    }

    @Override
    public final void getValues(double x, float[] out) {
        int size = this.values.length;
        for (int i2 = 0; i2 < size; i2++) {
            out[i2] = (float) this.values[i2];
        }
    }

    @Override
    public final void copyValues(double x, double[] out) {
        double[] values2 = this.values;
        // out must hold at least values.length entries, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(values2, 0, out, 0, values2.length);
    }

    @Override
    public final double getValue(double x) {
        // An empty values array makes this throw ArrayIndexOutOfBoundsException.
        return this.values[0];
    }


    @Override
    public final double[] getInitialValues() {
        return new double[]{this.value};
    }

    public ConstantCurve() {
        super(0);
    }
}
