/*
 * Concrete Room database that Room drives through its overridden hooks. It builds an open delegate
 * bound to this instance and an invalidation tracker watching the single "Activation" table. It
 * declares no auto-migrations and lazily creates one shared NodeHost.
 */
package now.fortuitous.app.donate.data.local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import app.ui.support.core.NodeHost;
import app.ui.support.core.OpenHelperDelegate;

public final class ActivationDatabase_Impl extends ActivationDatabase {
  public static final int FLAGS;
  /**
   * Volatile so the unlocked read in getActivationDao sees a fully built instance written by
   * another thread.
   */
  public volatile NodeHost _activationDao;

  static {
    FLAGS = 0;
  }

  @Override
  public final RoomOpenDelegateMarker createOpenDelegate() {
    return new OpenHelperDelegate(this);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps stay empty because there are no shadow tables or views, so only "Activation" is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Activation");
  }

  /**
   * Lets the open delegate, which lives outside this class, start invalidation tracking when the
   * database opens.
   */
  public final void initInvalidationTracker(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final void clearAllTables() {
    // Empties only the "Activation" table, the same table the tracker watches.
    performClear(false, "Activation");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // NodeHost is registered with an empty converter list, so no type converters are required.
    _typeConvertersMap.put(NodeHost.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // Empty set, since no auto-migration specs are declared.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    // Empty list, so Room applies no automatic migrations.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final NodeHost getActivationDao() {
    // Fast path without locking once the instance exists.
    if (_activationDao != null) {
      return _activationDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock because another thread may have created the instance between
        // the first check and acquiring the lock; without it two instances could exist.
        if(_activationDao == null) {
          _activationDao = new NodeHost(this, 0);
        }
        return _activationDao;
      }
    }
  }
}
