/*
 * Fixed density provider singleton. It reports a LayoutConfig with both values set to 1, a
 * left-to-right layout direction and an unspecified size.
 */
package app.ui.support;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
public final class UnitScope implements DensityProvider {
    public static final UnitScope INSTANCE = new UnitScope();
    public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public static final LayoutConfig size = new LayoutConfig(1.0f, 1.0f);

    @Override
    public final Density getDensity() {
        // Returns the shared LayoutConfig built with both values set to 1.
        return size;
    }

    // Two packed NaN floats, i.e. an unspecified size.
    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
