/*
 * Declares the reads, counts and removals the start records need, grouped as limited row lists,
 * package lists, counters and deletions. StartDb_Impl.startDao returns a single
 * StartRecordDao_Impl per database, created on first use.
 */
package github.tornaco.android.thanos.db.start;

import java.util.List;

/**
 * The queries on the `StartRecord` table; StartRecordDao_Impl holds the SQL. `limit` is the most rows
 * a query returns, newest first by whenByMills. res 1 rows are allowed starts, res 0 blocked ones.
 */
public interface StartRecordDao {

    /**
     * No flag or res filter: every row, up to limit.
     */
    List<StartRecord> loadAll(int limit);

    /** Rows whose appFlags share a bit with flags. */
    List<StartRecord> loadAll(int flags, int limit);

    /** Rows whose appFlags share a bit with flags and whose res is one of res. */
    List<StartRecord> loadAll(int flags, int limit, int... res);

    /**
     * Returns both allowed and blocked rows of that package, unlike the two variants below.
     */
    List<StartRecord> loadByPackageName(String packageName, int limit);

    List<StartRecord> loadAllowedByPackageName(String packageName, int limit);

    List<StartRecord> loadBlockedByPackageName(String packageName, int limit);

    List<String> loadAllowedPackages();

    List<String> loadBlockedPackages();

    int countAll();

    int getAllowedCount();

    int getBlockedCount();

    int getAllowedCountByPackageName(String packageName);

    int getBlockedCountByPackageName(String packageName);

    /**
     * An id of 0 adds a new row; a non-zero id replaces any row with that id.
     */
    void insert(StartRecord startRecord);

    void delete(StartRecord startRecord);

    void deleteAll();

    void resetAllowed();

    void resetBlocked();

    // Keeps only the newest `maxSize` records by id.
    void trimTo(int maxSize);
}
