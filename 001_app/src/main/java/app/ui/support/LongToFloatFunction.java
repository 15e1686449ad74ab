package app.ui.support;

/**
 * Computes a float from a long value, with a Density available to the implementation.
 */
public interface LongToFloatFunction {
    float computeFloat(long j, Density density);
}
