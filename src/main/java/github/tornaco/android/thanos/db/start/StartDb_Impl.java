/*
 * Supplies Room with StartDb's runtime pieces: an open delegate that creates, drops and checks the
 * `StartRecord` table, an invalidation tracker over that table, and a lazily created DAO. When
 * Room opens the file, it runs createAllTables on a new database, onValidateSchema to compare the
 * file with the expected columns, and onOpen to start change tracking. No migrations or
 * auto-migrations are declared, so a version change relies on the destructive fallback that
 * StartDb sets.
 */
package github.tornaco.android.thanos.db.start;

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

import github.daldetor.android.thanos.db.start.StartRecordDao_Impl;

/**
 * StartDb's schema in the form Room generates (Room finds this class by name): the one
 * `StartRecord` table with the columns StartRecordDao_Impl reads and writes.
 */
public final class StartDb_Impl extends StartDb {
  /**
   * Written once under the lock in startDao; volatile, so the unlocked first check sees a fully
   * built DAO.
   */
  private volatile StartRecordDao _startRecordDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1. The identity hash is the MD5 of the CREATE TABLE statement below; it must
    // equal the one createAllTables writes to room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "57dc92b2e41426845e5ef69e1445f940", "57dc92b2e41426845e5ef69e1445f940") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // id is AUTOINCREMENT, so ids only grow; trimTo keeps the highest ids as the newest rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `StartRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `method` INTEGER NOT NULL, `requestPayload` TEXT, `whenByMills` INTEGER NOT NULL, `packageName` TEXT, `appFlags` INTEGER NOT NULL, `starterPackageName` TEXT, `checker` TEXT, `userId` INTEGER NOT NULL, `res` INTEGER NOT NULL, `why` TEXT)");
        // room_master_table keeps a single row at id 42. INSERT OR REPLACE overwrites that row
        // rather than adding another when the tables are created again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57dc92b2e41426845e5ef69e1445f940')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Removes only the data table; room_master_table is not dropped here.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `StartRecord`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Starts the invalidation tracker on this connection, so observers of StartRecord are told
        // about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        // Removes FTS sync triggers before migrating; the schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        // These column specs must match the CREATE TABLE above: id is the primary key (position
        // 1); the text columns are nullable, the others NOT NULL.
        final Map<String, TableInfo.Column> _columnsStartRecord = new HashMap<String, TableInfo.Column>(11);
        _columnsStartRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStartRecord.put("method", new TableInfo.Column("method", "INTEGER", true, 0, null, 1));
        _columnsStartRecord.put("requestPayload", new TableInfo.Column("requestPayload", "TEXT", false, 0, null, 1));
        _columnsStartRecord.put("whenByMills", new TableInfo.Column("whenByMills", "INTEGER", true, 0, null, 1));
        _columnsStartRecord.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, 1));
        _columnsStartRecord.put("appFlags", new TableInfo.Column("appFlags", "INTEGER", true, 0, null, 1));
        _columnsStartRecord.put("starterPackageName", new TableInfo.Column("starterPackageName", "TEXT", false, 0, null, 1));
        _columnsStartRecord.put("checker", new TableInfo.Column("checker", "TEXT", false, 0, null, 1));
        _columnsStartRecord.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsStartRecord.put("res", new TableInfo.Column("res", "INTEGER", true, 0, null, 1));
        _columnsStartRecord.put("why", new TableInfo.Column("why", "TEXT", false, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysStartRecord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesStartRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStartRecord = new TableInfo("StartRecord", _columnsStartRecord, _foreignKeysStartRecord, _indicesStartRecord);
        // Reads the live table's columns, foreign keys and indices from the file. Any difference,
        // such as a missing column or a changed NOT NULL, fails validation, and the message holds
        // both descriptions. No column declares a DEFAULT, hence the null default in every spec.
        final TableInfo _existingStartRecord = TableInfo.read(connection, "StartRecord");
        if (!_infoStartRecord.equals(_existingStartRecord)) {
          return new RoomOpenDelegate.ValidationResult(false, "StartRecord(github.tornaco.android.thanos.db.start.StartRecord).\n"
                  + " Expected:\n" + _infoStartRecord + "\n"
                  + " Found:\n" + _existingStartRecord);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty and only StartRecord is tracked.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StartRecord");
  }

  @Override
  public void clearAllTables() {
    // false: the schema has no foreign keys, so no foreign-key handling is needed while clearing.
    super.performClear(false, "StartRecord");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that these converter classes are supplied before the DAO is used; the list comes
    // from the DAO implementation.
    _typeConvertersMap.put(StartRecordDao.class, StartRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and, below, no auto-migrations, so the empty set and list are all
    // Room receives.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * Built on first call and then shared; the synchronized block makes two racing first calls
   * create only one instance.
   */
  @Override
  public StartRecordDao startDao() {
    // Double-checked locking on a volatile field: one StartRecordDao_Impl per database.
    if (_startRecordDao != null) {
      return _startRecordDao;
    }
    synchronized (this) {
      if (_startRecordDao == null) {
        _startRecordDao = new StartRecordDao_Impl(this);
      }
      return _startRecordDao;
    }
  }
}
