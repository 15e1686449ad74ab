/*
 * Carries out each OpsDao call as one blocking Room operation on the shared RoomDatabase. Reads
 * pass read-only with no transaction, and writes pass writable inside a transaction. Inserts and
 * deletes go through two adapters that the constructor builds once and then reuses. The other
 * methods prepare their SQL on the connection they are handed and close the statement in a finally
 * block, even when stepping throws. trimTo and countByOp hand their work to DaoCallbackFunction
 * objects, while the static methods at the end run trimming and counting SQL on a connection the
 * caller already holds.
 */
package github.tornaco.android.thanos.db.ops;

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

import app.ui.support.DaoCallbackFunction;

public final class OpsDao_Impl implements OpsDao {
  /**
   * Database passed to every performBlocking call; OpsDb_Impl.opsDao creates one instance of this
   * class per database.
   */
  private final RoomDatabase __db;

  private final EntityInsertAdapter<OpRecord> __insertAdapterOfOpRecord;

  private final EntityDeleteOrUpdateAdapter<OpRecord> __deleteAdapterOfOpRecord;

  public OpsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOpRecord = new EntityInsertAdapter<OpRecord>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id,
        // while a non-zero id hits the primary key and OR REPLACE overwrites that row. Example:
        // inserting a record with id 0 twice adds two rows, but inserting one with id 5 twice
        // leaves a single row.
        return "INSERT OR REPLACE INTO `OpRecord` (`id`,`pkgName`,`op`,`mode`,`timeMills`,`appState`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement, final OpRecord entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPkgName() == null) {
          // A null package is stored as NULL, since pkgName is the only nullable column.
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPkgName());
        }
        statement.bindLong(3, entity.getOp());
        statement.bindLong(4, entity.getMode());
        statement.bindLong(5, entity.getTimeMills());
        statement.bindLong(6, entity.getAppState());
      }
    };
    this.__deleteAdapterOfOpRecord = new EntityDeleteOrUpdateAdapter<OpRecord>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `OpRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement, final OpRecord entity) {
        // Only id is bound, so a record matches by key alone and its other fields are ignored; an
        // id that has no row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final OpRecord opRecord) {
    // Writable and inside a transaction, so the insert either commits or rolls back as a whole.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfOpRecord.insert(_connection, opRecord);
      return null;
    });
  }

  @Override
  public void delete(final OpRecord opRecord) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfOpRecord.handle(_connection, opRecord);
      return null;
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM OpRecord";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void trimTo(final int count) {
    // Runs as a write in a transaction, like insert; the work is delegated to a
    // DaoCallbackFunction built from count and the value 3.
    DBUtil.performBlocking(__db, false, true, new DaoCallbackFunction(count, 3));
  }

  @Override
  public List<OpRecord> loadAll() {
    // Read-only with no transaction. The query has no ORDER BY, so callers cannot rely on the
    // order of the rows.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM OpRecord";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop; a missing column throws
        // rather than reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPkgName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pkgName");
        final int _columnIndexOfOp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "op");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfTimeMills = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeMills");
        final int _columnIndexOfAppState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appState");
        final List<OpRecord> _result = new ArrayList<OpRecord>();
        while (_stmt.step()) {
          final OpRecord _item;
          final int _tmpId;
          // SQLite integers come back as long: id, op, mode and appState are narrowed to int,
          // while timeMills stays long.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpPkgName;
          if (_stmt.isNull(_columnIndexOfPkgName)) {
            _tmpPkgName = null;
          } else {
            _tmpPkgName = _stmt.getText(_columnIndexOfPkgName);
          }
          final int _tmpOp;
          _tmpOp = (int) (_stmt.getLong(_columnIndexOfOp));
          final int _tmpMode;
          _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          final long _tmpTimeMills;
          _tmpTimeMills = _stmt.getLong(_columnIndexOfTimeMills);
          final int _tmpAppState;
          _tmpAppState = (int) (_stmt.getLong(_columnIndexOfAppState));
          _item = new OpRecord(_tmpId,_tmpPkgName,_tmpOp,_tmpMode,_tmpTimeMills,_tmpAppState);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countAll() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // COUNT(timeMills) counts non-null timeMills values, and the schema makes that column NOT
      // NULL, so the result is the row count.
      final String _sql = "SELECT COUNT(timeMills) FROM OpRecord";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // An aggregate query returns one row even on an empty table, with a COUNT of 0; this
          // branch only covers a statement that yields no row at all.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countByOp(final int op) {
    // Read-only like the other counts; the cast unboxes what the callback returns into the int
    // result.
    return (Integer) DBUtil.performBlocking(__db, true, false, new DaoCallbackFunction(op, 2));
  }

  @Override
  public int countByOpAndMode(final int op, final int mode) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Both filters must match, so op 3 with mode 1 counts only rows that hold exactly those two
      // values.
      final String _sql = "SELECT COUNT(timeMills) FROM OpRecord WHERE op = ? AND mode = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, op);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, mode);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countByPackage(final String pkg) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(timeMills) FROM OpRecord WHERE pkgName = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (pkg == null) {
          // With a null pkg the condition becomes pkgName = NULL, which SQL never treats as true,
          // so the count is 0 even when rows store a null package.
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pkg);
        }
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int countByPackageAndOp(final String pkg, final int op) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The same null rule applies here as in countByPackage: a null pkg matches no rows.
      final String _sql = "SELECT COUNT(timeMills) FROM OpRecord WHERE pkgName = ? AND op = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (pkg == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, pkg);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, op);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Every column maps to a primitive or a String, so no type converters are needed; OpsDb_Impl
   * registers this empty list for OpsDao.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  public static Object execTrimTo(final int count, final SQLiteConnection _connection) {
    // The subquery picks the count highest ids, and every other row is deleted. Example: ids 1 to
    // 10 with count 3 keeps 8, 9 and 10. With count 0 the subquery is empty and every row is
    // deleted, while SQLite treats a negative LIMIT as no limit, so a negative count keeps all
    // rows.
    final String _sql = "DELETE FROM OpRecord where id NOT IN (SELECT id from OpRecord ORDER BY id DESC LIMIT ?)";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, count);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Counts rows with the given op on a connection the caller holds, opening no transaction of its
   * own; a step that yields no row gives 0.
   */
  public static Integer queryCountByOp(final int op, final SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(timeMills) FROM OpRecord WHERE op = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, op);
      final int _result;
      if (_stmt.step()) {
        _result = (int) (_stmt.getLong(0));
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * countByOpAndMode's query on a connection the caller holds (DbOperationFunction kind 0).
   */
  public static Integer queryCountByOpAndMode(final int op, final int mode, final SQLiteConnection _connection) {
    final String _sql = "SELECT COUNT(timeMills) FROM OpRecord WHERE op = ? AND mode = ?";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.bindLong(1, op);
      _stmt.bindLong(2, mode);
      return _stmt.step() ? (int) (_stmt.getLong(0)) : 0;
    } finally {
      _stmt.close();
    }
  }
}
