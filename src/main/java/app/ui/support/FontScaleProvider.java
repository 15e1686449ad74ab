/*
 * Acts as a Compose Density whose density and font scale are read on every call from the current
 * value of the density provider, which starts as UnitScope.INSTANCE. createBuffer separately wraps
 * a function in a new ObjectWrapper and keeps it as the latest buffer.
 */
package app.ui.support;


import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
public final class FontScaleProvider implements Density {
    public DensityProvider density;
    public ObjectWrapper buffer;

    public FontScaleProvider() {
        this.density = UnitScope.INSTANCE;
    }

    public final ObjectWrapper createBuffer(Function1 function1) {
        ObjectWrapper objectWrapper = new ObjectWrapper(16, false);
        objectWrapper.data = function1;
        this.buffer = objectWrapper;
        return objectWrapper;
    }

    @Override
    public final float getDensity() {
        return this.density.current().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.current().getFontScale();
    }
}
