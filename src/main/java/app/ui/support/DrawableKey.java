/*
 * Pairs a bitmap drawable with a boolean so the pair works as a value key, equal when both the
 * drawable and the flag are equal.
 */
package app.ui.support;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableKey {
    public final BitmapDrawable drawable;
    public final boolean flag;

    public DrawableKey(BitmapDrawable drawable, boolean bl) {
        this.drawable = drawable;
        this.flag = bl;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            boolean bl;
            DrawableKey other = null;
            if (object instanceof DrawableKey) {
                other = (DrawableKey)object;
                bl = this.drawable.equals(other.drawable);
            } else {
                bl = false;
            }
            // When the type check fails, bl is false, so the short-circuit returns before reading
            // other, which is still null.
            if (!bl || this.flag != other.flag) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.drawable.hashCode() * 31 + Boolean.hashCode(this.flag);
    }
}
