/*
 * Holds the failed image-load state for the image library's ImageState: an optional error drawable
 * and the causing throwable. Equality, hashing and text form are based on both fields.
 */
package app.ui.support;


import com.skydoves.landscapist.ImageState;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

public final class ImageLoadFailure implements ImageState {
    public final Drawable errorDrawable;
    public final Throwable reason;

    public ImageLoadFailure(Drawable drawable, Throwable th) {
        this.errorDrawable = drawable;
        this.reason = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLoadFailure)) {
            return false;
        }
        ImageLoadFailure other = (ImageLoadFailure) obj;
        // Intrinsics.areEqual treats two nulls as equal. Two failures that both lack a drawable
        // and a reason therefore compare equal.
        return Intrinsics.areEqual(this.errorDrawable, other.errorDrawable)
                && Intrinsics.areEqual(this.reason, other.reason);
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.errorDrawable;
        // A null drawable contributes 0, so the hash works with either field absent.
        int hashCode =
                (drawable == null) ? 0 : drawable.hashCode();
        Throwable th = this.reason;
        // The result is reasonHash + 31 * drawableHash. For example, a drawable hash of 5 and a
        // reason hash of 7 give 7 + 155 = 162, and with both fields null the result is 0.
        return (th != null ? th.hashCode() : 0) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "Failure(errorDrawable=" + this.errorDrawable + ", reason=" + this.reason + ')';
    }
}
