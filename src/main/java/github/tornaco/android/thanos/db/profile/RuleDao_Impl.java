/*
 * Moves RuleRecord objects between Java and the RuleRecord table. The constructor builds three
 * adapters once, each pairing its SQL with a bind step. Insert and update share bindColumns, so
 * both put the same eight values at the same indexes; delete binds only the id. Writes run in a
 * transaction on a writable connection and reads on a read-only one, all through
 * DBUtil.performBlocking. Both reads use readRecords to turn rows back into records.
 */
package github.tornaco.android.thanos.db.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * RuleDao in the form Room generates (the OpsDao_Impl pattern): every call runs on a connection
 * of the database through DBUtil.performBlocking, and every statement is closed in a finally
 * block.
 */
public final class RuleDao_Impl implements RuleDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<RuleRecord> __insertAdapterOfRuleRecord;

  private final EntityDeleteOrUpdateAdapter<RuleRecord> __deleteAdapterOfRuleRecord;

  private final EntityDeleteOrUpdateAdapter<RuleRecord> __updateAdapterOfRuleRecord;

  public RuleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRuleRecord = new EntityInsertAdapter<RuleRecord>() {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, so the AUTOINCREMENT key picks a new id.
        return "INSERT OR REPLACE INTO `RuleRecord` (`id`,`rawJson`,`format`,`versionCode`,`author`,`enabled`,`creationTime`,`lastUpdateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final RuleRecord entity) {
        // Suppose a record has id 0. It binds 0 at index 1, nullif turns that into NULL, and
        // SQLite assigns the next id, say 7. A record with id 7 instead replaces row 7 with its
        // values.
        bindColumns(statement, entity);
      }
    };
    this.__deleteAdapterOfRuleRecord = new EntityDeleteOrUpdateAdapter<RuleRecord>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `RuleRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final RuleRecord entity) {
        // Only the id is bound and every other field is ignored, so a record that carries just the
        // right id deletes that row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRuleRecord = new EntityDeleteOrUpdateAdapter<RuleRecord>() {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `RuleRecord` SET `id` = ?,`rawJson` = ?,`format` = ?,`versionCode` = ?,`author` = ?,`enabled` = ?,`creationTime` = ?,`lastUpdateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final RuleRecord entity) {
        bindColumns(statement, entity);
        // Index 9 is the WHERE id, and indexes 1 to 8 come from bindColumns, so id is set to its
        // own value. For example, a record with id 3 rewrites row 3 in place.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  /** Binds the eight columns at indexes 1 to 8, in the table's column order. */
  private static void bindColumns(final SQLiteStatement statement, final RuleRecord entity) {
    statement.bindLong(1, entity.getId());
    // A null field gets bindNull only in the two TEXT columns, which the table allows to be NULL.
    // The other columns come from primitives and are never null.
    if (entity.getRawJson() == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, entity.getRawJson());
    }
    statement.bindLong(3, entity.getFormat());
    statement.bindLong(4, entity.getVersionCode());
    if (entity.getAuthor() == null) {
      statement.bindNull(5);
    } else {
      statement.bindText(5, entity.getAuthor());
    }
    // Booleans are stored as 1 or 0; readRecords turns any non-zero value back into true.
    statement.bindLong(6, entity.isEnabled() ? 1 : 0);
    statement.bindLong(7, entity.getCreationTime());
    statement.bindLong(8, entity.getLastUpdateTime());
  }

  @Override
  public long insert(final RuleRecord record) {
    // The flags ask for a writable connection inside a transaction. insertAndReturnId returns the
    // row id of the new or replaced row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> __insertAdapterOfRuleRecord.insertAndReturnId(_connection, record));
  }

  @Override
  public void update(final RuleRecord record) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> __updateAdapterOfRuleRecord.handle(_connection, record));
  }

  @Override
  public void delete(final RuleRecord record) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> __deleteAdapterOfRuleRecord.handle(_connection, record));
  }

  @Override
  public List<RuleRecord> loadAll() {
    // Read-only connection, no transaction. The query has no ORDER BY, so callers get rows in
    // whatever order SQLite returns them.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM RuleRecord");
      try {
        return readRecords(_stmt);
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public RuleRecord findById(final int id) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM RuleRecord WHERE id = ?");
      try {
        // id is the primary key, so at most one row comes back; the list only serves to turn an
        // empty result into null.
        _stmt.bindLong(1, id);
        final List<RuleRecord> _result = readRecords(_stmt);
        return _result.isEmpty() ? null : _result.get(0);
      } finally {
        _stmt.close();
      }
    });
  }

  /** Every row the statement yields; columns are looked up by name. */
  private static List<RuleRecord> readRecords(final SQLiteStatement _stmt) {
    // Every index is resolved before the first step, so a missing column fails the whole read and
    // no rows are returned.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
    final int _columnIndexOfRawJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rawJson");
    final int _columnIndexOfFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "format");
    final int _columnIndexOfVersionCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionCode");
    final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
    final int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
    final int _columnIndexOfCreationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "creationTime");
    final int _columnIndexOfLastUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastUpdateTime");
    final List<RuleRecord> _result = new ArrayList<RuleRecord>();
    while (_stmt.step()) {
      // Values are passed in constructor order. id, format and versionCode are written from int
      // fields, so narrowing the column value to int gives them back unchanged.
      _result.add(new RuleRecord(
          (int) _stmt.getLong(_columnIndexOfId),
          _stmt.isNull(_columnIndexOfRawJson) ? null : _stmt.getText(_columnIndexOfRawJson),
          (int) _stmt.getLong(_columnIndexOfFormat),
          (int) _stmt.getLong(_columnIndexOfVersionCode),
          _stmt.isNull(_columnIndexOfAuthor) ? null : _stmt.getText(_columnIndexOfAuthor),
          _stmt.getLong(_columnIndexOfEnabled) != 0,
          _stmt.getLong(_columnIndexOfCreationTime),
          _stmt.getLong(_columnIndexOfLastUpdateTime)));
    }
    return _result;
  }

  /**
   * No type converters are needed, since every column holds a primitive or a String. RuleDb_Impl
   * reports this list for RuleDao.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
