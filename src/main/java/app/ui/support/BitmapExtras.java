/*
 * Pairs a Bitmap with a Map of extras in two final fields and compares the pair by value: equal
 * when both fields are equal, a hash that combines both, and a readable string form.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapExtras {
    public final Bitmap bitmap;
    public final Map extras;

    public BitmapExtras(Bitmap bitmap, Map extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            if (!(other instanceof BitmapExtras)) {
                result = false;
            } else {
                BitmapExtras extras = (BitmapExtras) other;
                if (!Intrinsics.areEqual(this.bitmap, extras.bitmap)) {
                    result = false;
                } else {
                    if (!Intrinsics.areEqual(this.extras, extras.extras)) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * bitmap hash + extras hash. Unlike equals, which accepts null fields
        // through areEqual, this dereferences both fields, so both must be non-null.
        int result = this.bitmap.hashCode();
        return this.extras.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "Value(bitmap=" + this.bitmap + ", extras=" + this.extras + ")";
    }
}
