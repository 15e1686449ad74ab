/*
 * Supplies Room with what it needs to open RuleDb: the table's DDL, its expected shape and the
 * DAO. On first open, createAllTables builds the table and stores the identity hash. On later
 * opens Room checks that hash, and onValidateSchema compares the live table with the expected
 * columns; any difference stops the open. The invalidation tracker and clearAllTables name only
 * RuleRecord, and ruleDao hands out one RuleDao_Impl made on first use.
 */
package github.tornaco.android.thanos.db.profile;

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

/**
 * RuleDb's schema in the form Room generates (Room finds this class by name): the one
 * `RuleRecord` table with the columns RuleDao_Impl reads and writes.
 */
public final class RuleDb_Impl extends RuleDb {
  private volatile RuleDao _ruleDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1. The identity hash is the MD5 of the CREATE TABLE statement below; it must
    // equal the one createAllTables writes to room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "0b77a8831f9810a6363bdbd9e40f2392", "0b77a8831f9810a6363bdbd9e40f2392") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // rawJson and author are the only nullable columns, which is why RuleDao_Impl binds and
        // reads null for just those two.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RuleRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rawJson` TEXT, `format` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `author` TEXT, `enabled` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash is kept in the single row with id 42, which is replaced on each write, so the
        // table always holds exactly one hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b77a8831f9810a6363bdbd9e40f2392')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Only RuleRecord is dropped; room_master_table stays. Room calls this in a destructive
        // migration, and createAllTables then rebuilds the table empty.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RuleRecord`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Starts change tracking on every open, so observers of RuleRecord are told about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        // Removes full-text-search sync triggers before migrating; the tracker registers no shadow
        // tables for this database.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
        // These column specs must match the CREATE TABLE above: id is the primary key (position
        // 1); rawJson and author are nullable, the others NOT NULL.
        final Map<String, TableInfo.Column> _columnsRuleRecord = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, SQL type, not-null flag and primary-key position, then
        // default value and origin.
        _columnsRuleRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRuleRecord.put("rawJson", new TableInfo.Column("rawJson", "TEXT", false, 0, null, 1));
        _columnsRuleRecord.put("format", new TableInfo.Column("format", "INTEGER", true, 0, null, 1));
        _columnsRuleRecord.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, 1));
        _columnsRuleRecord.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
        _columnsRuleRecord.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        _columnsRuleRecord.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, 1));
        _columnsRuleRecord.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, 1));
        final Set<TableInfo.ForeignKey> _foreignKeysRuleRecord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRuleRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleRecord = new TableInfo("RuleRecord", _columnsRuleRecord, _foreignKeysRuleRecord, _indicesRuleRecord);
        // TableInfo.read builds the same description from the live database, so a column added,
        // removed or retyped in only one place makes the comparison fail.
        final TableInfo _existingRuleRecord = TableInfo.read(connection, "RuleRecord");
        if (!_infoRuleRecord.equals(_existingRuleRecord)) {
          // The failed result carries both descriptions, and Room refuses to open the database
          // with this message.
          return new RoomOpenDelegate.ValidationResult(false, "RuleRecord(github.tornaco.android.thanos.db.profile.RuleRecord).\n"
                  + " Expected:\n" + _infoRuleRecord + "\n"
                  + " Found:\n" + _existingRuleRecord);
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
    // There are no shadow or view tables; only RuleRecord is observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RuleRecord");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of RuleRecord; false says there are no foreign keys to switch off first.
    super.performClear(false, "RuleRecord");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RuleDao needs no converters, so its entry is an empty list.
    _typeConvertersMap.put(RuleDao.class, RuleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations. With RuleDb's destructive fallback, a schema version bump
    // without a Migration loses existing rules.
    return new ArrayList<Migration>();
  }

  @Override
  public RuleDao ruleDao() {
    // Double-checked locking on a volatile field: one RuleDao_Impl per database.
    if (_ruleDao != null) {
      return _ruleDao;
    }
    synchronized (this) {
      // The second check, under the lock, makes two threads that both saw null build only one
      // instance.
      if (_ruleDao == null) {
        _ruleDao = new RuleDao_Impl(this);
      }
      return _ruleDao;
    }
  }
}
