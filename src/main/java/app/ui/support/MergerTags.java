/*
 * Holds the WorkManager log tag for InputMerger, computed once in the static initializer with
 * Logger.tagWithPrefix.
 */
package app.ui.support;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class MergerTags {

    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("InputMerger");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"InputMerger\")");
        TAG = tag;
    }
}
