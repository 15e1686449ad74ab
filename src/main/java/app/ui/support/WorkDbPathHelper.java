/*
 * Holds the WorkManager logger tag used for database path work and the suffixes of a SQLite
 * database's side files.
 */
package app.ui.support;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkDbPathHelper {

    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WrkDbPathHelper");
        // Fails at class initialization if the tag helper returns null.
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = tag;
    }

    // Side files that accompany a SQLite database file.
    public static final String[] SUFFIXES = new String[]{"-journal", "-shm", "-wal"};

}
