/*
 * Value holder for a failed result that pairs a drawable, which may be null, with the throwable
 * that caused the failure; equality, hash and text are all built from these two fields.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

public final class DrawableFailure extends AbstractMarker4 {
    public final Drawable drawable;
    public final Throwable throwable;

    public DrawableFailure(Drawable drawable, Throwable th) {
        this.drawable = drawable;
        this.throwable = th;
    }

    @Override 
    public final boolean equals(Object other) {
        // A same-reference call returns true at once; otherwise the other object must be a
        // DrawableFailure whose two fields both match under null-safe equals.
        if (this != other) {
            if (other instanceof DrawableFailure) {
                DrawableFailure drawableFailureVar = (DrawableFailure) other;
                return Intrinsics.areEqual(this.drawable, drawableFailureVar.drawable) && Intrinsics.areEqual(this.throwable, drawableFailureVar.throwable);
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        Drawable drawable = this.drawable;
        int i = 0;
        // The hash is 31 * hash(drawable) + hash(throwable), with null counting as 0; e.g. hashes
        // 2 and 5 give 67.
        int iHashCode = (drawable == null ? 0 : drawable.hashCode()) * 31;
        Throwable th = this.throwable;
        if (th != null) {
            i = th.hashCode();
        }
        return iHashCode + i;
    }

    @Override 
    public final String toString() {
        return "Failure(data=" + this.drawable + ", reason=" + this.throwable + ")";
    }
}
