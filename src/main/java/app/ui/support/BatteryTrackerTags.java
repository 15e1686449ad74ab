/*
 * Holds one logging tag, built once in the static initializer with the work library's prefix
 * helper.
 */
package app.ui.support;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryTrackerTags {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("BatteryChrgTracker");
        // Throws a NullPointerException if the helper returns null, so TAG is never null.
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
}
