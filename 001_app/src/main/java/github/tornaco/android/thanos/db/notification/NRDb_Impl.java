package github.tornaco.android.thanos.db.notification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.support.CharClassifier2;
import app.ui.support.ComposeUtils3;
import app.ui.support.Continuation;
import app.ui.support.OpenDelegate;
import app.ui.support.SchemaMigration;
import app.ui.support.TableColumn;
import app.ui.support.TableInvalidationTracker;
import app.ui.support.TableSchema;
import app.ui.support.ToggleState;
import app.ui.support.BoxKt;

/**
 * Concrete NRDb. It supplies the schema, validation and DAO for the `NR` table.
 */
@SuppressWarnings("unchecked")
public final class NRDb_Impl extends NRDb {
    private volatile NRDao _nRDao;

    @Override
    public OpenDelegate createOpenDelegate() {
        // The first hash given here is the same string that createAllTables writes into
        // room_master_table. Change both together.
        final OpenDelegate _openDelegate = new OpenDelegate(2, "622e5271bafc9feac7b2f78895caa5cb", "8a927930666272b8df3f03e97e50f77b") {
            @Override
            public void createAllTables(Continuation connection) {
                // This definition must stay in step with onValidateSchema and with the columns
                // NRDao_Impl binds and reads. `type` defaults to 0 here, and the validation
                // expects "0".
                CharClassifier2.execSql("CREATE TABLE IF NOT EXISTS `NR` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pkgName` TEXT, `when` INTEGER NOT NULL, `creationTime` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `tickerText` TEXT, `channelId` TEXT, `notificationId` TEXT, `visibility` INTEGER NOT NULL, `type` INTEGER NOT NULL DEFAULT 0)", connection);
                CharClassifier2.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
                CharClassifier2.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '622e5271bafc9feac7b2f78895caa5cb')", connection);
            }

            @Override
            public void dropAllTables(Continuation connection) {
                CharClassifier2.execSql("DROP TABLE IF EXISTS `NR`", connection);
            }

            @Override
            public void onCreate(Continuation connection) {
            }

            @Override
            public void onOpen(Continuation connection) {
                // The invalidation tracker is set up on every open, after the schema exists.
                NRDb_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(Continuation connection) {
                // Runs before any migration step on the same connection.
                BoxKt.prepareMigration(connection);
            }

            @Override
            public void onPostMigrate(Continuation connection) {
            }

            @Override
            public ToggleState onValidateSchema(
                    Continuation connection) {
                // These are the expected columns: name, type, not-null flag, primary-key position
                // and default. Any change to the CREATE TABLE statement must be mirrored here.
                final HashMap<String, TableColumn> _columnsNR = new HashMap<String, TableColumn>(11);
                _columnsNR.put("id", new TableColumn("id", "INTEGER", true, 1, null, 1));
                _columnsNR.put("pkgName", new TableColumn("pkgName", "TEXT", false, 0, null, 1));
                _columnsNR.put("when", new TableColumn("when", "INTEGER", true, 0, null, 1));
                _columnsNR.put("creationTime", new TableColumn("creationTime", "INTEGER", true, 0, null, 1));
                _columnsNR.put("title", new TableColumn("title", "TEXT", false, 0, null, 1));
                _columnsNR.put("content", new TableColumn("content", "TEXT", false, 0, null, 1));
                _columnsNR.put("tickerText", new TableColumn("tickerText", "TEXT", false, 0, null, 1));
                _columnsNR.put("channelId", new TableColumn("channelId", "TEXT", false, 0, null, 1));
                _columnsNR.put("notificationId", new TableColumn("notificationId", "TEXT", false, 0, null, 1));
                _columnsNR.put("visibility", new TableColumn("visibility", "INTEGER", true, 0, null, 1));
                _columnsNR.put("type", new TableColumn("type", "INTEGER", true, 0, "0", 1));
                final HashSet _foreignKeysNR = new HashSet<>(0);
                final HashSet _indicesNR = new HashSet<>(0);
                final TableSchema _infoNR = new TableSchema("NR", _columnsNR, _foreignKeysNR, _indicesNR);
                final TableSchema _existingNR = ComposeUtils3.readTableSchema("NR", connection);
                // Any difference from the file's actual schema marks the open as invalid, and the
                // message prints both schemas.
                if (!_infoNR.equals(_existingNR)) {
                    return new ToggleState(false, "NR(github.tornaco.android.thanos.db.n.NR).\n Expected:\n" + _infoNR + "\n Found:\n" + _existingNR);
                }
                return new ToggleState(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    public void clearAllTables() {
        performClear(false, "NR");
    }

    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only `NR` is tracked. There are no shadow tables or views.
        return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "NR");
    }

    @Override
    public List<SchemaMigration> getAutoMigrations(
            final Map<Class<Object>, Object> autoMigrationSpecs) {
        // No automatic migrations are declared, so the list is always empty.
        final List<SchemaMigration> _autoMigrations = new ArrayList<SchemaMigration>();
        return _autoMigrations;
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        final Set<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NRDao.class, NRDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public NRDao nrDao() {
        // Double-checked lazy creation. The volatile field lets the fast path skip the lock once
        // the DAO is published, and the lock ensures only one DAO is created.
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
