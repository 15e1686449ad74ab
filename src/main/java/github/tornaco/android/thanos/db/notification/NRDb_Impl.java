/*
 * Supplies the Room database behind NRDb. It creates the single `NR` table, checks on open that
 * the table found on disk has the expected columns, and hands out one NRDao_Impl per database
 * instance. Room calls createOpenDelegate to create, open and validate the file, and
 * createInvalidationTracker to watch `NR`. The auto-migration hooks return empty collections, and
 * the converter hook maps NRDao to an empty list.
 */
package github.tornaco.android.thanos.db.notification;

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

@SuppressWarnings("unchecked")
public final class NRDb_Impl extends NRDb {
    /**
     * Volatile so that a DAO assigned inside the lock in nrDao is fully visible to threads that
     * read it without locking.
     */
    private volatile NRDao _nRDao;

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // Schema version 2. The first identity string is also written into room_master_table when
        // the tables are created, and the two must stay identical.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "622e5271bafc9feac7b2f78895caa5cb", "8a047f0565e58ca09d67ebbb141268eb") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // `when` is backquoted because WHEN is an SQL keyword. The column list, NOT NULL
                // flags and the DEFAULT 0 on `type` must agree with onValidateSchema, or opening
                // fails validation.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NR` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pkgName` TEXT, `when` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `tickerText` TEXT, `channelId` TEXT, `notificationId` TEXT, `visibility` INTEGER NOT NULL, `type` INTEGER NOT NULL DEFAULT 0)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed key keeps exactly one identity row, however often
                // the statement runs.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '622e5271bafc9feac7b2f78895caa5cb')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Drops only `NR`; room_master_table is left in place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NR`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Initialises the invalidation tracker on the connection each time the database is
                // opened.
                NRDb_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Runs before migrations; there are no FTS tables here, so this has no triggers to
                // drop.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(
                    SQLiteConnection connection) {
                // Each Column takes the name, SQL type, NOT NULL flag, primary-key position (1 for
                // id, 0 otherwise), default value text and a source flag; every field must match
                // what TableInfo.read finds.
                final HashMap<String, TableInfo.Column> _columnsNR = new HashMap<String, TableInfo.Column>(11);
                _columnsNR.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNR.put("pkgName", new TableInfo.Column("pkgName", "TEXT", false, 0, null, 1));
                _columnsNR.put("when", new TableInfo.Column("when", "INTEGER", true, 0, null, 1));
                _columnsNR.put("creationTime", new TableInfo.Column("creationTime", "INTEGER", true, 0, null, 1));
                _columnsNR.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsNR.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsNR.put("tickerText", new TableInfo.Column("tickerText", "TEXT", false, 0, null, 1));
                _columnsNR.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
                _columnsNR.put("notificationId", new TableInfo.Column("notificationId", "TEXT", false, 0, null, 1));
                _columnsNR.put("visibility", new TableInfo.Column("visibility", "INTEGER", true, 0, null, 1));
                // The "0" default must match `DEFAULT 0` in the CREATE statement, or equals fails.
                _columnsNR.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", 1));
                final HashSet _foreignKeysNR = new HashSet<>(0);
                final HashSet _indicesNR = new HashSet<>(0);
                final TableInfo _infoNR = new TableInfo("NR", _columnsNR, _foreignKeysNR, _indicesNR);
                // Reads the live table definition and compares it with the expected one; on a
                // mismatch, validation fails with both descriptions in the message.
                final TableInfo _existingNR = TableInfo.read(connection, "NR");
                if (!_infoNR.equals(_existingNR)) {
                    return new RoomOpenDelegate.ValidationResult(false, "NR(github.tornaco.android.thanos.db.n.NR).\n Expected:\n" + _infoNR + "\n Found:\n" + _existingNR);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    public void clearAllTables() {
        // false tells performClear that there are no foreign keys to handle, which matches the
        // empty foreign-key set in onValidateSchema.
        performClear(false, "NR");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only `NR` is tracked; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NR");
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so Room gets a fresh empty list.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // NRDao is registered with NRDao_Impl's empty converter list.
        _typeConvertersMap.put(NRDao.class, NRDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public NRDao nrDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside synchronized makes sure only one NRDao_Impl is ever built per
        // instance.
        if (_nRDao != null) {
            return _nRDao;
        } else {
            synchronized (this) {
                if (_nRDao == null) {
                    _nRDao = new NRDao_Impl(this);
                }
                return _nRDao;
            }
        }
    }
}
