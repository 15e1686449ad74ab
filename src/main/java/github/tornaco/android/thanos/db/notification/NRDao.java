/*
 * Declares the operations on stored notifications: single-row insert and delete, clearing,
 * trimming, paging within a time window with an optional keyword, and loads and counts per
 * package.
 */
package github.tornaco.android.thanos.db.notification;

import java.util.List;

/**
 * Access to the `NR` table of NRDb; NRDao_Impl holds the SQL of each call.
 */
public interface NRDao {
    void insert(NR item);

    void delete(NR item);

    void deleteAll();

    /** Keeps only the maxCount newest rows (highest ids). */
    void trimTo(int maxCount);

    List<NR> loadAllByPage(int page, int limit, long startTime, long endTime);

    List<NR> loadAllByPageAndKeyword(int page, int limit, long startTime, long endTime, String keyword);

    List<NR> loadAllByPackage(String pkg);

    int countAll();

    int countByPackage(String pkgName);
}
