package github.tornaco.android.thanos.db.ops;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.support.dn2;
import app.ui.support.en2;
import app.ui.support.f18;
import app.ui.support.lr7;
import app.ui.support.tu6;
import app.ui.support.zy1;

/**
 * Every statement is closed in a finally block, so a failed bind or step does not leak it.
 */
public final class OpsDao_Impl implements OpsDao {
  private final lr7 __db;

  private final en2 __insertAdapterOfOpRecord;

  private final dn2 __deleteAdapterOfOpRecord;

  public OpsDao_Impl(final lr7 __db) {
    this.__db = __db;
    this.__insertAdapterOfOpRecord = new en2<OpRecord>() {
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, so the AUTOINCREMENT key picks a new id. With OR REPLACE,
        // an existing id is replaced rather than failing.
        return "INSERT OR REPLACE INTO `OpRecord` (`id`,`pkgName`,`op`,`mode`,`timeMills`,`appState`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final f18 statement, final OpRecord entity) {
        statement.OooO0OO(1, entity.getId());
        // A null package is bound as SQL NULL, which pkgName allows.
        if (entity.getPkgName() == null) {
          statement.OooO0o0(2);
        } else {
          statement.OooOooO(2, entity.getPkgName());
        }
        statement.OooO0OO(3, entity.getOp());
        statement.OooO0OO(4, entity.getMode());
        // timeMills is bound as a long. The int fields widen without loss.
        statement.OooO0OO(5, entity.getTimeMills());
        statement.OooO0OO(6, entity.getAppState());
      }
    };
    this.__deleteAdapterOfOpRecord = new dn2<OpRecord>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `OpRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(final f18 statement, final OpRecord entity) {
        statement.OooO0OO(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final OpRecord opRecord) {
    zy1.OoooOOO(__db, false, true, (_connection) -> {
      __insertAdapterOfOpRecord.insert(_connection, opRecord);
      return null;
    });
  }

  @Override
  public void delete(final OpRecord opRecord) {
    zy1.OoooOOO(__db, false, true, (_connection) -> {
      __deleteAdapterOfOpRecord.handle(_connection, opRecord);
      return null;
    });
  }

  @Override
  public void deleteAll() {
    zy1.OoooOOO(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM OpRecord";
      final f18 _stmt = _connection.o00000OO(_sql);
      try {
        _stmt.o000000();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void trimTo(final int count) {
    zy1.OoooOOO(__db, false, true, (_connection) -> {
      // Keeps the `count` rows with the highest ids. Example: ids 1..10 with count 3 leaves 8, 9
      // and 10. A count of 0 deletes every row. In SQLite a negative LIMIT means no limit, so a
      // negative count deletes nothing.
      final String _sql = "DELETE FROM OpRecord where id NOT IN (SELECT id from OpRecord ORDER BY id DESC LIMIT ?)";
      final f18 _stmt = _connection.o00000OO(_sql);
      try {
        int _argIndex = 1;
        _stmt.OooO0OO(_argIndex, count);
        _stmt.o000000();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<OpRecord> loadAll() {
    return zy1.OoooOOO(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM OpRecord";
      final f18 _stmt = _connection.o00000OO(_sql);
      try {
        // Columns are looked up by name, so the column order of SELECT * does not matter.
        final int _columnIndexOfId = tu6.OooOOoo(_stmt, "id");
        final int _columnIndexOfPkgName = tu6.OooOOoo(_stmt, "pkgName");
        final int _columnIndexOfOp = tu6.OooOOoo(_stmt, "op");
        final int _columnIndexOfMode = tu6.OooOOoo(_stmt, "mode");
        final int _columnIndexOfTimeMills = tu6.OooOOoo(_stmt, "timeMills");
        final int _columnIndexOfAppState = tu6.OooOOoo(_stmt, "appState");
        // An empty table gives an empty list, not null.
        final List<OpRecord> _result = new ArrayList<OpRecord>();
        while (_stmt.o000000()) {
          final OpRecord _item;
          final int _tmpId;
          // Stored integers are narrowed to int. A value outside int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpPkgName;
          // pkgName is the only column read through a null check, because it is the only nullable
          // one.
          if (_stmt.Oooo0oo(_columnIndexOfPkgName)) {
            _tmpPkgName = null;
          } else {
            _tmpPkgName = _stmt.OooooOo(_columnIndexOfPkgName);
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
    return zy1.OoooOOO(__db, true, false, (_connection) -> {
      // timeMills is NOT NULL, so counting it equals counting every row.
      final String _sql = "SELECT COUNT(timeMills) FROM OpRecord";
      final f18 _stmt = _connection.o00000OO(_sql);
      try {
        final int _result;
        if (_stmt.o000000()) {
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
  public int countByOp(final int op) {
    return zy1.OoooOOO(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(timeMills) FROM OpRecord WHERE op = ?";
      final f18 _stmt = _connection.o00000OO(_sql);
      try {
        int _argIndex = 1;
        _stmt.OooO0OO(_argIndex, op);
        final int _result;
        if (_stmt.o000000()) {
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
  public int countByOpAndMode(final int op, final int mode) {
    return zy1.OoooOOO(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(timeMills) FROM OpRecord WHERE op = ? AND mode = ?";
      final f18 _stmt = _connection.o00000OO(_sql);
      try {
        int _argIndex = 1;
        _stmt.OooO0OO(_argIndex, op);
        _argIndex = 2;
        _stmt.OooO0OO(_argIndex, mode);
        final int _result;
        if (_stmt.o000000()) {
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
    return zy1.OoooOOO(__db, true, false, (_connection) -> {
      // `=` never matches a NULL pkgName, so rows stored without a package are never counted here.
      final String _sql = "SELECT COUNT(timeMills) FROM OpRecord WHERE pkgName = ?";
      final f18 _stmt = _connection.o00000OO(_sql);
      try {
        int _argIndex = 1;
        if (pkg == null) {
          _stmt.OooO0o0(_argIndex);
        } else {
          _stmt.OooOooO(_argIndex, pkg);
        }
        final int _result;
        if (_stmt.o000000()) {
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
    return zy1.OoooOOO(__db, true, false, (_connection) -> {
      // The same NULL rule applies: rows with no pkgName never match, whatever op is.
      final String _sql = "SELECT COUNT(timeMills) FROM OpRecord WHERE pkgName = ? AND op = ?";
      final f18 _stmt = _connection.o00000OO(_sql);
      try {
        int _argIndex = 1;
        if (pkg == null) {
          _stmt.OooO0o0(_argIndex);
        } else {
          _stmt.OooOooO(_argIndex, pkg);
        }
        _argIndex = 2;
        _stmt.OooO0OO(_argIndex, op);
        final int _result;
        if (_stmt.o000000()) {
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
