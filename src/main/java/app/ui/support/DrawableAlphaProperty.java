/*
 * Exposes a Drawable's alpha as an Integer Property, so that property animators can read and write
 * it through the shared ALPHA_COMPAT instance.
 */
package app.ui.support;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableAlphaProperty extends Property {

    public static final DrawableAlphaProperty ALPHA_COMPAT = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    @Override
    public final Object get(Object obj) {
        // Boxes the current alpha into an Integer.
        return Integer.valueOf(((Drawable) obj).getAlpha());
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((Drawable) obj).setAlpha(((Integer) obj2).intValue());
    }

    public DrawableAlphaProperty(Class type, String name) {
        super(type, name);
    }
}
