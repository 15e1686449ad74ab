/*
 * Declares the read and write operations on stored profile rules, keyed by the record's int id.
 */
package github.tornaco.android.thanos.db.profile;

import java.util.List;

/**
 * The queries on the `RuleRecord` table; RuleDao_Impl holds the SQL.
 */
public interface RuleDao {

    List<RuleRecord> loadAll();

    /** The record with this id, or null when there is none. */
    RuleRecord findById(int id);

    /**
     * An id of 0 adds a new row; a non-zero id replaces any row with that id. Returns the row id.
     */
    long insert(RuleRecord record);

    /** Rewrites the row with the record's id; no row changes when there is none. */
    void update(RuleRecord record);

    /**
     * Matches by id only; when no row has the record's id, nothing changes.
     */
    void delete(RuleRecord record);
}
