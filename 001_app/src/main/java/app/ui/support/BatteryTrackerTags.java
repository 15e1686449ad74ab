package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryTrackerTags {
    public static final String TAG;

    static {
        // Computed once when the class loads and shared by every user of TAG.
        String tag = WorkTagFormatter.createTag("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
}
