package github.tornaco.android.thanos.db.ops;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.support.d18;
import app.ui.support.ie8;
import app.ui.support.jf5;
import app.ui.support.lu6;
import app.ui.support.mr7;
import app.ui.support.nr7;
import app.ui.support.qa9;
import app.ui.support.ta9;
import app.ui.support.x14;
import app.ui.support.zy1;

public final class OpsDb_Impl extends OpsDb {
  private volatile OpsDao _opsDao;

  @Override
  public nr7 createOpenDelegate() {
    // Schema version 1. The first hash must equal the identity hash written to room_master_table
    // in createAllTables.
    final nr7 _openDelegate = new nr7(1, "b8d7f823f339009301257bd69cb446c7", "5be58759feffa731db9bec154067b3b4") {
      @Override
      public void createAllTables(final d18 connection) {
        // The id column is AUTOINCREMENT, so ids only grow. trimTo depends on this to keep the
        // newest rows.
        lu6.OooOOOo("CREATE TABLE IF NOT EXISTS `OpRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pkgName` TEXT, `op` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `timeMills` INTEGER NOT NULL, `appState` INTEGER NOT NULL)",connection);
        lu6.OooOOOo("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",connection);
        // Row 42 holds the schema identity. Changing the OpRecord table without updating this hash
        // and the one above breaks validation of existing files.
        lu6.OooOOOo("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8d7f823f339009301257bd69cb446c7')",connection);
      }

      @Override
      public void dropAllTables(final d18 connection) {
        // Only OpRecord is dropped; room_master_table stays.
        lu6.OooOOOo("DROP TABLE IF EXISTS `OpRecord`",connection);
      }

      @Override
      public void onCreate(final d18 connection) {
      }

      @Override
      public void onOpen(final d18 connection) {
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final d18 connection) {
        zy1.OooOoo(connection);
      }

      @Override
      public void onPostMigrate(final d18 connection) {
      }

      @Override
      public mr7 onValidateSchema(final d18 connection) {
        // These column specs must match the CREATE TABLE above exactly. id is the only primary key
        // column (position 1), and only pkgName is nullable.
        final Map<String, qa9> _columnsOpRecord = new HashMap<String, qa9>(6);
        _columnsOpRecord.put("id", new qa9("id", "INTEGER", true, 1, null, 1));
        _columnsOpRecord.put("pkgName", new qa9("pkgName", "TEXT", false, 0, null, 1));
        _columnsOpRecord.put("op", new qa9("op", "INTEGER", true, 0, null, 1));
        _columnsOpRecord.put("mode", new qa9("mode", "INTEGER", true, 0, null, 1));
        _columnsOpRecord.put("timeMills", new qa9("timeMills", "INTEGER", true, 0, null, 1));
        _columnsOpRecord.put("appState", new qa9("appState", "INTEGER", true, 0, null, 1));
        final Set _foreignKeysOpRecord = new HashSet(0);
        final Set _indicesOpRecord = new HashSet(0);
        final ta9 _infoOpRecord = new ta9("OpRecord", _columnsOpRecord, _foreignKeysOpRecord, _indicesOpRecord);
        final ta9 _existingOpRecord = ie8.OooOo("OpRecord", connection);
        // Any difference from the table on disk fails validation, and the message shows both the
        // expected and the found shape.
        if (!_infoOpRecord.equals(_existingOpRecord)) {
          return new mr7(false, "OpRecord(github.tornaco.android.thanos.db.ops.OpRecord).\n"
                  + " Expected:\n" + _infoOpRecord + "\n"
                  + " Found:\n" + _existingOpRecord);
        }
        return new mr7(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public x14 createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the OpRecord table is tracked; there are no views or shadow tables.
    return new x14(this, _shadowTablesMap, _viewTables, "OpRecord");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "OpRecord");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OpsDao.class, OpsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<jf5> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    final List<jf5> _autoMigrations = new ArrayList<jf5>();
    return _autoMigrations;
  }

  @Override
  public OpsDao opsDao() {
    // Double-checked locking. The field is volatile so that a DAO built inside the lock is fully
    // visible to threads that read it without the lock, and each database gets only one
    // OpsDao_Impl.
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
