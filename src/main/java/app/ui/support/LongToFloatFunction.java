/*
 * Computes a float from a long value and a Compose Density.
 */
package app.ui.support;


import androidx.compose.ui.unit.Density;
public interface LongToFloatFunction {
    float computeFloat(long j, Density density);
}
