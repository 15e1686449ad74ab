/*
 * Turns the current display metrics into a square Size3 whose two sides are the same PixelSize; a
 * 1080 by 2400 display gives 2400 by 2400. Equality and hashing depend only on the held Context,
 * so two factories over equal Contexts compare equal.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.DisplayMetrics;

public final class BitmapCacheFactory implements Transformer {
    /**
     * Its resources are read on every apply call, so the size follows the current display metrics.
     */
    public final Context context;

    public BitmapCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(SuspendContinuation3 continuation) {
        // Uses the larger screen dimension for both width and height.
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        int max = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        PixelSize size =  new PixelSize(max);
        return new Size3(size, size);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof BitmapCacheFactory) {
            return Intrinsics.areEqual(this.context, ((BitmapCacheFactory) o).context);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.context.hashCode();
    }
}
