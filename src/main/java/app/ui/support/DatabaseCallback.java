/*
 * Base class for database lifecycle callbacks, with hooks for configure, create, open, upgrade,
 * downgrade, corruption, delete and session creation. onConfigure does nothing unless overridden,
 * and every other hook is left to subclasses. The constructor stores a version number for
 * implementations to use. A static helper deletes a database file by path and skips in-memory and
 * blank paths.
 */
package app.ui.support;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public abstract class DatabaseCallback {
    public void onConfigure(SupportSQLiteDatabase db) {
    }
    public abstract void onCorruption(SupportSQLiteDatabase db);
    public abstract void onCreate(SupportSQLiteDatabase db);
    public abstract void onDowngrade(SupportSQLiteDatabase db, int i, int i2) throws IOException;
    public abstract void onOpen(SupportSQLiteDatabase db);
    public abstract void onPostDelete(SupportSQLiteDatabase db) throws IOException;
    public abstract void onPreDelete(SupportSQLiteDatabase db) throws IOException;
    public abstract void onUpgrade(SupportSQLiteDatabase db, int i, int i2) throws IOException;
    public abstract SessionResult createSession(SupportSQLiteDatabase db);
    public final int version;

    public DatabaseCallback(int i) {
        this.version = i;
    }

    /**
     * The ":memory:" check ignores case, so ":MEMORY:" is skipped too. The path is then trimmed at
     * both ends, and a path that is empty after trimming is also skipped.
     */
    public static void deleteDatabaseFile(String pathName) {
        // In-memory databases and blank paths have no file to delete
        if (pathName.equalsIgnoreCase(":memory:")) {
            return;
        }
        int start = 0;
        int end = pathName.length() - 1;
        boolean startFound = false;
        // The start index moves right past leading characters that compare at or below 32 (space
        // and control characters); the end index then moves left past trailing ones. For example,
        // "  " ends with start at 2 and end at 1, which leaves an empty subsequence.
        while (start <= end) {
            int index = startFound ? end : start;
            boolean blank = Checks.compare(pathName.charAt(index), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!blank) {
                    break;
                }
                end--;
            }
        }
        if (pathName.subSequence(start, end + 1).toString().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: ".concat(pathName));
        // A failed delete is only logged, so callers never see an exception from it.
        try {
            SQLiteDatabase.deleteDatabase(new File(pathName));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }
}
