/*
 * Exposes an AbstractLayoutNode as a Compose Density, reading density and font scale from it on
 * every call rather than caching them.
 */
package app.ui.support;


import androidx.compose.ui.unit.Density;
public final class FloatValueWrapper implements Density {
    public final AbstractLayoutNode delegate;

    public FloatValueWrapper(AbstractLayoutNode delegate) {
        this.delegate = delegate;
    }

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }
}
