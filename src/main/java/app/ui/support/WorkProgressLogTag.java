/*
 * Loading this class calls Logger.tagWithPrefix for "WorkProgressUpdater" and discards the
 * returned tag.
 */
package app.ui.support;

import androidx.work.Logger;

public final class WorkProgressLogTag {
    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
