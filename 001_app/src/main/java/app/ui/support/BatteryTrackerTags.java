package app.ui.support;

public abstract class BatteryTrackerTags {
    public static final String TAG;

    static {
        // Computed once when the class loads and shared by every user of TAG.
        String tag = WorkTagFormatter.createTag("BatteryChrgTracker");
        Intrinsics.OooOo0O(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
}
