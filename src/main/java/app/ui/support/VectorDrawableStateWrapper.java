/*
 * Constant state that passes theme and configuration queries to a wrapped state. For each
 * newDrawable variant, it builds a fresh VectorDrawableWrapper around the VectorDrawable that the
 * wrapped state produces. Drawables recreated from this shared state therefore come back wrapped,
 * not as bare vector drawables.
 */
package app.ui.support;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    public VectorDrawableStateWrapper(Drawable.ConstantState constantState) {
        this.wrapped = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableWrapper vectorDrawableWrapper = new VectorDrawableWrapper();
        // The cast requires the wrapped state to produce a VectorDrawable; any other drawable type
        // throws ClassCastException, and the same holds for both overloads below.
        vectorDrawableWrapper.vectorDrawable = (VectorDrawable)this.wrapped.newDrawable();
        return vectorDrawableWrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableWrapper vectorDrawableWrapper = new VectorDrawableWrapper();
        vectorDrawableWrapper.vectorDrawable = (VectorDrawable)this.wrapped.newDrawable(resources);
        return vectorDrawableWrapper;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableWrapper vectorDrawableWrapper = new VectorDrawableWrapper();
        vectorDrawableWrapper.vectorDrawable = (VectorDrawable)this.wrapped.newDrawable(resources, theme);
        return vectorDrawableWrapper;
    }
}
