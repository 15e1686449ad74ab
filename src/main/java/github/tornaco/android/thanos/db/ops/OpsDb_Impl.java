/*
 * Tells Room how to create, open and check the single OpRecord table, and hands out the DAO. When
 * opening, Room calls createOpenDelegate: createAllTables builds the table and stores the identity
 * hash in room_master_table, onOpen starts invalidation tracking, and onValidateSchema compares
 * the live table with the expected columns. opsDao lazily creates one OpsDao_Impl per database
 * instance.
 */
package github.tornaco.android.thanos.db.ops;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class OpsDb_Impl extends OpsDb {
  private volatile OpsDao _opsDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1. The first hash is the same one that createAllTables writes into
    // room_master_table, which Room checks when the database is opened again.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "b8d7f823f339009301257bd69cb446c7", "5bd1611e7aca762ea3e408c1cd5c6e48") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // AUTOINCREMENT keeps database-assigned ids rising and never reuses them after deletes, so
        // trimming by highest id keeps the most recently inserted of those rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `OpRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pkgName` TEXT, `op` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `timeMills` INTEGER NOT NULL, `appState` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed row of room_master_table that holds the identity hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8d7f823f339009301257bd69cb446c7')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OpRecord`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsOpRecord = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, type, not-null, primary-key position, default value and
        // created-from; id is the only key column, at position 1, and pkgName is the only nullable
        // column.
        _columnsOpRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOpRecord.put("pkgName", new TableInfo.Column("pkgName", "TEXT", false, 0, null, 1));
        _columnsOpRecord.put("op", new TableInfo.Column("op", "INTEGER", true, 0, null, 1));
        _columnsOpRecord.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, 1));
        _columnsOpRecord.put("timeMills", new TableInfo.Column("timeMills", "INTEGER", true, 0, null, 1));
        _columnsOpRecord.put("appState", new TableInfo.Column("appState", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysOpRecord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOpRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpRecord = new TableInfo("OpRecord", _columnsOpRecord, _foreignKeysOpRecord, _indicesOpRecord);
        final TableInfo _existingOpRecord = TableInfo.read(connection, "OpRecord");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows both the expected and the found table.
        if (!_infoOpRecord.equals(_existingOpRecord)) {
          return new RoomOpenDelegate.ValidationResult(false, "OpRecord(github.tornaco.android.thanos.db.ops.OpRecord).\n"
                  + " Expected:\n" + _infoOpRecord + "\n"
                  + " Found:\n" + _existingOpRecord);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only OpRecord is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OpRecord");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear there are no foreign keys to handle, and only OpRecord is emptied.
    super.performClear(false, "OpRecord");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OpsDao.class, OpsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OpsDao opsDao() {
    // Double-checked locking: because the field is volatile, the fast path can skip the lock once
    // it is set, and the second check inside the lock keeps two threads from each creating a DAO.
    if (_opsDao != null) {
      return _opsDao;
    } else {
      synchronized(this) {
        if(_opsDao == null) {
          _opsDao = new OpsDao_Impl(this);
        }
        return _opsDao;
      }
    }
  }
}
