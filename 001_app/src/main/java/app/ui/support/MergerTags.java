package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public abstract class MergerTags {

    public static final String TAG;

    static {
        String tag = WorkLogger.createTag("InputMerger");
        // Fails during class initialization if createTag returns null, before TAG is set.
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"InputMerger\")");
        TAG = tag;
    }
}
