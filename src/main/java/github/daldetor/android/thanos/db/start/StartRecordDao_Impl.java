/*
 * Stores, reads, counts and trims rows of the StartRecord table through Room's SQLite connection
 * API. Each public DAO method passes a lambda to DBUtil.performBlocking, which lends a connection.
 * The lambda calls a helper that prepares one statement, binds arguments by 1-based index, steps
 * it and closes it in a finally block. Single-record inserts and deletes go through two adapters
 * built once in the constructor, while every other operation uses inline SQL. The helpers with
 * inline SQL pass any throwable to rethrow, and a few public static methods run helpers on a
 * connection the caller already holds.
 */
package github.daldetor.android.thanos.db.start;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import github.tornaco.android.thanos.db.start.StartRecord;
import github.tornaco.android.thanos.db.start.StartRecordDao;

/**
 * Data access for the StartRecord table. Each public method hands a connection-taking lambda to
 * performBlocking, and the matching static helper holds the SQL, binds the arguments and maps the
 * rows.
 */
@SuppressWarnings("unchecked")
public final class StartRecordDao_Impl implements StartRecordDao {
    /**
     * Database that performBlocking draws connections from on every call. It is set once in the
     * constructor and shared by all methods.
     */
    private final RoomDatabase __db;

    /**
     * Holds the insert SQL and the binding of one StartRecord. It is built once because neither
     * changes from call to call.
     */
    private final EntityInsertAdapter<StartRecord> __insertAdapterOfStartRecord;

    /**
     * Deletes by matching id alone. Its bind reads only getId, so the other fields of the passed
     * record have no effect on which row goes.
     */
    private final EntityDeleteOrUpdateAdapter<StartRecord> __deleteAdapterOfStartRecord;

    public StartRecordDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfStartRecord = new EntityInsertAdapter<StartRecord>() {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL before it is stored, so an unsaved
                // record does not target a row with id 0. OR REPLACE makes a conflicting row be
                // replaced rather than failing the insert.
                return "INSERT OR REPLACE INTO `StartRecord` (`id`,`method`,`requestPayload`,`whenByMills`,`packageName`,`appFlags`,`starterPackageName`,`checker`,`userId`,`res`,`why`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement stmt, StartRecord value) {
                // Indexes 1 to 11 follow the column list in createQuery. Reordering one side
                // without the other writes values into the wrong columns.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getMethod());
                // Nullable text fields bind SQL NULL explicitly rather than handing null to
                // bindText.
                if (value.getRequestPayload() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindText(3, value.getRequestPayload());
                }
                stmt.bindLong(4, value.getWhenByMills());
                if (value.getPackageName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindText(5, value.getPackageName());
                }
                stmt.bindLong(6, value.getAppFlags());
                if (value.getStarterPackageName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindText(7, value.getStarterPackageName());
                }
                if (value.getChecker() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindText(8, value.getChecker());
                }
                stmt.bindLong(9, value.getUserId());
                final int _tmp_1;
                // res is stored as 1 for true and 0 for false. The res = 1 and res = 0 filters
                // below and the != 0 read-back in the queries rely on exactly these two values.
                _tmp_1 = value.isRes() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                if (value.getWhy() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindText(11, value.getWhy());
                }
            }
        };
        this.__deleteAdapterOfStartRecord = new EntityDeleteOrUpdateAdapter<StartRecord>() {
            @Override
            public String createQuery() {
                return "DELETE FROM `StartRecord` WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement stmt, StartRecord value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public List<StartRecord> loadAll(final int limit) {
        // Reads pass isReadOnly true and inTransaction false, so performBlocking lends a reader
        // connection and opens no transaction. The lambda's return value becomes this method's
        // result.
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.loadAllInternal(limit, ___con));
    }

    /**
     * Rows come newest first by whenByMills, with at most limit of them.
     */
    private static List<StartRecord> loadAllInternal(final int limit, SQLiteConnection __connection) {
        // The outer try only routes failures to rethrow. The inner try/finally closes the
        // statement first, even when binding or stepping throws.
        try {
        // LIMIT binds limit. In SQLite, 0 returns no rows and a negative value returns every row.
        final String _sql = "SELECT * FROM StartRecord ORDER BY whenByMills DESC LIMIT ?";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            _stmt.bindLong(1, limit);
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws here, before any row is read.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
            final int _cursorIndexOfRequestPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestPayload");
            final int _cursorIndexOfWhenByMills = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whenByMills");
            final int _cursorIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            final int _cursorIndexOfAppFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appFlags");
            final int _cursorIndexOfStarterPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starterPackageName");
            final int _cursorIndexOfChecker = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checker");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res");
            final int _cursorIndexOfWhy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "why");
            final List<StartRecord> _result = new ArrayList<StartRecord>();
            // step returns true once per row and false after the last. An empty table therefore
            // yields an empty list, never null.
            while (_stmt.step()) {
                final StartRecord _item;
                // Integer columns are read as long and narrowed with (int), while whenByMills
                // stays long. res becomes true for any nonzero value, and text columns give null
                // for SQL NULL. Arguments go in the same order as the insert column list, and the
                // other row-mapping helpers repeat this exact mapping.
                _item = new StartRecord((int) _stmt.getLong(_cursorIndexOfId),(int) _stmt.getLong(_cursorIndexOfMethod),_stmt.isNull(_cursorIndexOfRequestPayload) ? null : _stmt.getText(_cursorIndexOfRequestPayload),_stmt.getLong(_cursorIndexOfWhenByMills),_stmt.isNull(_cursorIndexOfPackageName) ? null : _stmt.getText(_cursorIndexOfPackageName),(int) _stmt.getLong(_cursorIndexOfAppFlags),_stmt.isNull(_cursorIndexOfStarterPackageName) ? null : _stmt.getText(_cursorIndexOfStarterPackageName),_stmt.isNull(_cursorIndexOfChecker) ? null : _stmt.getText(_cursorIndexOfChecker),(int) _stmt.getLong(_cursorIndexOfUserId),(int) _stmt.getLong(_cursorIndexOfRes) != 0,_stmt.isNull(_cursorIndexOfWhy) ? null : _stmt.getText(_cursorIndexOfWhy));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            // rethrow never returns. Writing throw before it tells the compiler this branch ends,
            // so no return value is needed after the catch.
            throw rethrow(e);
        }
    }

    @Override
    public void insert(final StartRecord startRecord) {
        // Writes pass the flag pair false, true to performBlocking, and reads pass true, false. New
        // methods should follow the same pairing.
        DBUtil.performBlocking(__db, false, true, ___con -> StartRecordDao_Impl.this.insertInternal(startRecord, ___con));
    }

    /**
     * This is an instance method, unlike the SQL helpers, because it needs the insert adapter
     * field. The adapter runs the statement and hands no new id back to the caller.
     */
    private Object insertInternal(final StartRecord startRecords,
            SQLiteConnection __connection) {
        __insertAdapterOfStartRecord.insert(__connection, startRecords);
        // performBlocking expects a value from the lambda, so a void DAO method returns null here.
        return null;
    }

    @Override
    public void delete(final StartRecord startRecord) {
        // Writes pass isReadOnly false and inTransaction true, so the delete runs inside a
        // transaction on a writer connection.
        DBUtil.performBlocking(__db, false, true, ___con -> StartRecordDao_Impl.this.deleteInternal(startRecord, ___con));
    }

    private Object deleteInternal(final StartRecord startRecords,
            SQLiteConnection __connection) {
        // If the id matches no row, the delete removes nothing and raises no error.
        __deleteAdapterOfStartRecord.handle(__connection, startRecords);
        return null;
    }

    @Override
    public int countAll() {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.countAllInternal(___con));
    }

    private static Integer countAllInternal(SQLiteConnection __connection) {
        try {
        // COUNT(whenByMills) counts only rows whose whenByMills is not NULL, unlike COUNT(*).
        final String _sql = "SELECT COUNT(whenByMills) FROM StartRecord";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            final Integer _result;
            // An aggregate without GROUP BY always yields exactly one row. The else branch is a
            // fallback that would report 0.
            if (_stmt.step()) {
                final int _tmp;
                _tmp = (int) (_stmt.getLong(0));
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public List<StartRecord> loadByPackageName(final String packageName, final int limit) {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.loadByPackageNameInternal(packageName, limit, ___con));
    }

    /**
     * Rows for one package come newest first by whenByMills, with at most limit of them. The argument
     * rules match the other package queries.
     */
    private static List<StartRecord> loadByPackageNameInternal(final String packageName, final int limit,
            SQLiteConnection __connection) {
        try {
        final String _sql = "SELECT * FROM StartRecord WHERE packageName = ? ORDER BY whenByMills DESC LIMIT ?";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null packageName binds NULL. Since packageName = NULL is never true in SQL, the
            // call returns an empty list rather than the rows that have no package name.
            if (packageName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, packageName);
            }
            _argIndex = 2;
            // The limit follows the same rule as in loadAll(limit): 0 returns nothing and a
            // negative value removes the cap.
            _stmt.bindLong(_argIndex, limit);
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
            final int _cursorIndexOfRequestPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestPayload");
            final int _cursorIndexOfWhenByMills = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whenByMills");
            final int _cursorIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            final int _cursorIndexOfAppFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appFlags");
            final int _cursorIndexOfStarterPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starterPackageName");
            final int _cursorIndexOfChecker = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checker");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res");
            final int _cursorIndexOfWhy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "why");
            final List<StartRecord> _result = new ArrayList<StartRecord>();
            while (_stmt.step()) {
                final StartRecord _item;
                _item = new StartRecord((int) _stmt.getLong(_cursorIndexOfId),(int) _stmt.getLong(_cursorIndexOfMethod),_stmt.isNull(_cursorIndexOfRequestPayload) ? null : _stmt.getText(_cursorIndexOfRequestPayload),_stmt.getLong(_cursorIndexOfWhenByMills),_stmt.isNull(_cursorIndexOfPackageName) ? null : _stmt.getText(_cursorIndexOfPackageName),(int) _stmt.getLong(_cursorIndexOfAppFlags),_stmt.isNull(_cursorIndexOfStarterPackageName) ? null : _stmt.getText(_cursorIndexOfStarterPackageName),_stmt.isNull(_cursorIndexOfChecker) ? null : _stmt.getText(_cursorIndexOfChecker),(int) _stmt.getLong(_cursorIndexOfUserId),(int) _stmt.getLong(_cursorIndexOfRes) != 0,_stmt.isNull(_cursorIndexOfWhy) ? null : _stmt.getText(_cursorIndexOfWhy));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void deleteAll() {
        // The (Void) cast on the helper's null only fits the lambda's generic return type, and the
        // result is discarded.
        DBUtil.performBlocking(__db, false, true, ___con -> (Void)StartRecordDao_Impl.deleteAllInternal(___con));
    }

    private static Object deleteAllInternal(SQLiteConnection __connection) {
        try {
        final String _sql = "DELETE FROM StartRecord";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            // A single step runs the DELETE to completion. A DELETE returns no rows, so the result
            // of step is not checked.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public List<StartRecord> loadAll(final int flags, final int limit) {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.loadAllInternal(flags, limit, ___con));
    }

    private static List<StartRecord> loadAllInternal(final int flags, final int limit,
            SQLiteConnection __connection) {
        try {
        // In SQLite, & binds tighter than !=, so the filter reads (appFlags & ?) != 0 and keeps
        // rows sharing at least one bit with flags. Example with flags 5 (binary 101): appFlags 4
        // gives 4 & 5 = 4 and is kept, while appFlags 2 gives 0 and is dropped. A flags value of 0
        // returns no rows.
        final String _sql = "SELECT * FROM StartRecord WHERE (appFlags & ? != 0) ORDER BY whenByMills DESC LIMIT ?";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, flags);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, limit);
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
            final int _cursorIndexOfRequestPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestPayload");
            final int _cursorIndexOfWhenByMills = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whenByMills");
            final int _cursorIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            final int _cursorIndexOfAppFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appFlags");
            final int _cursorIndexOfStarterPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starterPackageName");
            final int _cursorIndexOfChecker = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checker");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res");
            final int _cursorIndexOfWhy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "why");
            final List<StartRecord> _result = new ArrayList<StartRecord>();
            while (_stmt.step()) {
                final StartRecord _item;
                _item = new StartRecord((int) _stmt.getLong(_cursorIndexOfId),(int) _stmt.getLong(_cursorIndexOfMethod),_stmt.isNull(_cursorIndexOfRequestPayload) ? null : _stmt.getText(_cursorIndexOfRequestPayload),_stmt.getLong(_cursorIndexOfWhenByMills),_stmt.isNull(_cursorIndexOfPackageName) ? null : _stmt.getText(_cursorIndexOfPackageName),(int) _stmt.getLong(_cursorIndexOfAppFlags),_stmt.isNull(_cursorIndexOfStarterPackageName) ? null : _stmt.getText(_cursorIndexOfStarterPackageName),_stmt.isNull(_cursorIndexOfChecker) ? null : _stmt.getText(_cursorIndexOfChecker),(int) _stmt.getLong(_cursorIndexOfUserId),(int) _stmt.getLong(_cursorIndexOfRes) != 0,_stmt.isNull(_cursorIndexOfWhy) ? null : _stmt.getText(_cursorIndexOfWhy));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public List<StartRecord> loadAll(final int flags, final int limit, final int... res) {
        // The IN list needs one ? per res value, so the SQL is built here from the array length
        // and passed into the helper along with that length.
        StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM StartRecord WHERE (appFlags & ? != 0)  AND res in (");
        // A null array still gets one placeholder, which the helper fills with NULL.
        final int _inputSize = res == null ? 1 : res.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append(" ORDER BY whenByMills DESC LIMIT ");
        // For res {0, 1} the finished SQL ends in res in (?,?) ORDER BY whenByMills DESC LIMIT ?,
        // with four parameters in all.
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // The lambda captures _sql and _inputSize together, so the helper binds exactly the
        // placeholders this string contains.
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.loadAllInternal(flags, limit, res, _sql, _inputSize, ___con));
    }

    private static List<StartRecord> loadAllInternal(final int flags, final int limit,
            final int[] res, final String _sql,final int _inputSize, SQLiteConnection __connection) {
        try {
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, flags);
            _argIndex = 2;
            // res IN (NULL) matches no row in SQL, so a null array returns an empty list.
            if (res == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // Values bind from index 2 upward, one per placeholder, in array order.
                for (int _item : res) {
                    _stmt.bindLong(_argIndex, _item);
                    _argIndex++;
                }
            }
            // The index is set from _inputSize instead of trusting the loop, because after the
            // null branch it is still 2 although one placeholder was used. For res {0, 1}: flags
            // binds at 1, the values at 2 and 3, and limit at 2 + 2 = 4. For a null res, limit
            // binds at 3.
            _argIndex = 2 + _inputSize;
            _stmt.bindLong(_argIndex, limit);
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
            final int _cursorIndexOfRequestPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestPayload");
            final int _cursorIndexOfWhenByMills = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whenByMills");
            final int _cursorIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            final int _cursorIndexOfAppFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appFlags");
            final int _cursorIndexOfStarterPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starterPackageName");
            final int _cursorIndexOfChecker = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checker");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res");
            final int _cursorIndexOfWhy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "why");
            final List<StartRecord> _result = new ArrayList<StartRecord>();
            while (_stmt.step()) {
                final StartRecord _item_1;
                _item_1 = new StartRecord((int) _stmt.getLong(_cursorIndexOfId),(int) _stmt.getLong(_cursorIndexOfMethod),_stmt.isNull(_cursorIndexOfRequestPayload) ? null : _stmt.getText(_cursorIndexOfRequestPayload),_stmt.getLong(_cursorIndexOfWhenByMills),_stmt.isNull(_cursorIndexOfPackageName) ? null : _stmt.getText(_cursorIndexOfPackageName),(int) _stmt.getLong(_cursorIndexOfAppFlags),_stmt.isNull(_cursorIndexOfStarterPackageName) ? null : _stmt.getText(_cursorIndexOfStarterPackageName),_stmt.isNull(_cursorIndexOfChecker) ? null : _stmt.getText(_cursorIndexOfChecker),(int) _stmt.getLong(_cursorIndexOfUserId),(int) _stmt.getLong(_cursorIndexOfRes) != 0,_stmt.isNull(_cursorIndexOfWhy) ? null : _stmt.getText(_cursorIndexOfWhy));
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int getAllowedCount() {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.getAllowedCountInternal(___con));
    }

    private static Integer getAllowedCountInternal(SQLiteConnection __connection) {
        try {
        // res = 1 selects rows stored with res true, matching the 1/0 binding in the insert
        // adapter.
        final String _sql = "SELECT COUNT(whenByMills) FROM StartRecord WHERE res = 1";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            final Integer _result;
            if (_stmt.step()) {
                final int _tmp;
                _tmp = (int) (_stmt.getLong(0));
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int getBlockedCount() {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.getBlockedCountInternal(___con));
    }

    private static Integer getBlockedCountInternal(SQLiteConnection __connection) {
        try {
        // res = 0 selects rows stored with res false, the complement of getAllowedCount for rows
        // with res 0 or 1.
        final String _sql = "SELECT COUNT(whenByMills) FROM StartRecord WHERE res = 0";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            final Integer _result;
            if (_stmt.step()) {
                final int _tmp;
                _tmp = (int) (_stmt.getLong(0));
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public List<String> loadAllowedPackages() {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.loadAllowedPackagesInternal(___con));
    }

    private static List<String> loadAllowedPackagesInternal(SQLiteConnection __connection) {
        try {
        // DISTINCT collapses repeated package names, and with no ORDER BY the list order is
        // whatever SQLite produces. A package with both allowed and blocked rows appears here and
        // in loadBlockedPackages.
        final String _sql = "SELECT DISTINCT packageName FROM StartRecord WHERE res = 1";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            final List<String> _result = new ArrayList<String>();
            while (_stmt.step()) {
                final String _item;
                // A row with a NULL packageName adds a null element, so callers may find one null
                // in the list.
                if (_stmt.isNull(0)) {
                    _item = null;
                } else {
                    _item = _stmt.getText(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void resetAllowed() {
        DBUtil.performBlocking(__db, false, true, ___con -> (Void)StartRecordDao_Impl.resetAllowedInternal(___con));
    }

    private static Object resetAllowedInternal(SQLiteConnection __connection) {
        try {
        // Removes every allowed row and leaves the res = 0 rows, so getBlockedCount and
        // loadBlockedPackages are unchanged by this call.
        final String _sql = "DELETE FROM StartRecord WHERE res = 1";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void resetBlocked() {
        DBUtil.performBlocking(__db, false, true, ___con -> (Void)StartRecordDao_Impl.resetBlockedInternal(___con));
    }

    private static Object resetBlockedInternal(SQLiteConnection __connection) {
        try {
        // The mirror of resetAllowed: removes the res = 0 rows and keeps the res = 1 rows.
        final String _sql = "DELETE FROM StartRecord WHERE res = 0";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void trimTo(final int maxSize) {
        DBUtil.performBlocking(__db, false, true, ___con -> StartRecordDao_Impl.trimToInternal(maxSize, ___con));
    }

    private static Object trimToInternal(final int maxSize, SQLiteConnection __connection) {
        try {
        // The subquery keeps the maxSize rows with the highest id, and every other row is deleted.
        // Ranking is by id, not by whenByMills as in the load queries. Example: ids 1 to 10 with
        // maxSize 3 keep 8, 9 and 10 and delete seven rows.
        final String _sql = "DELETE FROM StartRecord where id NOT IN (SELECT id from StartRecord ORDER BY id DESC LIMIT ?)";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            // A maxSize of 0 makes the subquery empty, so every row is deleted. A negative value
            // means no limit in SQLite, so nothing is deleted.
            _stmt.bindLong(1, maxSize);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return null;
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public List<StartRecord> loadBlockedByPackageName(final String packageName, final int limit) {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.loadBlockedByPackageNameInternal(packageName, limit, ___con));
    }

    private static List<StartRecord> loadBlockedByPackageNameInternal(final String packageName,
            final int limit, SQLiteConnection __connection) {
        try {
        // res = 0 limits this to blocked records of one package, newest first, at most limit of them.
        final String _sql = "SELECT * FROM StartRecord WHERE res = 0 AND packageName = ? ORDER BY whenByMills DESC LIMIT ?";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // As in loadByPackageName, a null name matches no row and the result is an empty list.
            if (packageName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, packageName);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, limit);
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
            final int _cursorIndexOfRequestPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestPayload");
            final int _cursorIndexOfWhenByMills = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whenByMills");
            final int _cursorIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            final int _cursorIndexOfAppFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appFlags");
            final int _cursorIndexOfStarterPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starterPackageName");
            final int _cursorIndexOfChecker = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checker");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res");
            final int _cursorIndexOfWhy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "why");
            final List<StartRecord> _result = new ArrayList<StartRecord>();
            while (_stmt.step()) {
                final StartRecord _item;
                _item = new StartRecord((int) _stmt.getLong(_cursorIndexOfId),(int) _stmt.getLong(_cursorIndexOfMethod),_stmt.isNull(_cursorIndexOfRequestPayload) ? null : _stmt.getText(_cursorIndexOfRequestPayload),_stmt.getLong(_cursorIndexOfWhenByMills),_stmt.isNull(_cursorIndexOfPackageName) ? null : _stmt.getText(_cursorIndexOfPackageName),(int) _stmt.getLong(_cursorIndexOfAppFlags),_stmt.isNull(_cursorIndexOfStarterPackageName) ? null : _stmt.getText(_cursorIndexOfStarterPackageName),_stmt.isNull(_cursorIndexOfChecker) ? null : _stmt.getText(_cursorIndexOfChecker),(int) _stmt.getLong(_cursorIndexOfUserId),(int) _stmt.getLong(_cursorIndexOfRes) != 0,_stmt.isNull(_cursorIndexOfWhy) ? null : _stmt.getText(_cursorIndexOfWhy));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public List<String> loadBlockedPackages() {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.loadBlockedPackagesInternal(___con));
    }

    private static List<String> loadBlockedPackagesInternal(SQLiteConnection __connection) {
        try {
        // The blocked counterpart of loadAllowedPackages, with the same unordered DISTINCT list
        // and possible null element.
        final String _sql = "SELECT DISTINCT packageName FROM StartRecord WHERE res = 0";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            final List<String> _result = new ArrayList<String>();
            while (_stmt.step()) {
                final String _item;
                if (_stmt.isNull(0)) {
                    _item = null;
                } else {
                    _item = _stmt.getText(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int getAllowedCountByPackageName(final String packageName) {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.getAllowedCountByPackageNameInternal(packageName, ___con));
    }

    private static Integer getAllowedCountByPackageNameInternal(final String packageName,
            SQLiteConnection __connection) {
        try {
        final String _sql = "SELECT COUNT(whenByMills) FROM StartRecord WHERE res = 1 AND packageName = ?";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // A null packageName compares against NULL, which matches no row, so the count comes
            // back 0.
            if (packageName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, packageName);
            }
            final Integer _result;
            if (_stmt.step()) {
                final int _tmp;
                _tmp = (int) (_stmt.getLong(0));
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public int getBlockedCountByPackageName(final String packageName) {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.getBlockedCountByPackageNameInternal(packageName, ___con));
    }

    private static Integer getBlockedCountByPackageNameInternal(final String packageName,
            SQLiteConnection __connection) {
        try {
        // Same shape as getAllowedCountByPackageName with res = 0. A null name also gives 0.
        final String _sql = "SELECT COUNT(whenByMills) FROM StartRecord WHERE res = 0 AND packageName = ?";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            int _argIndex = 1;
            if (packageName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, packageName);
            }
            final Integer _result;
            if (_stmt.step()) {
                final int _tmp;
                _tmp = (int) (_stmt.getLong(0));
                _result = _tmp;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public List<StartRecord> loadAllowedByPackageName(final String packageName, final int limit) {
        return DBUtil.performBlocking(__db, true, false, ___con -> StartRecordDao_Impl.loadAllowedByPackageNameInternal(packageName, limit, ___con));
    }

    private static List<StartRecord> loadAllowedByPackageNameInternal(final String packageName,
            final int limit, SQLiteConnection __connection) {
        try {
        // res = 1 limits this to allowed records of one package, newest first, at most limit of them.
        final String _sql = "SELECT * FROM StartRecord WHERE res = 1 AND packageName = ? ORDER BY whenByMills DESC LIMIT ?";
        final SQLiteStatement _stmt = __connection.prepare(_sql);
        try {
            int _argIndex = 1;
            // Argument binding matches loadBlockedByPackageNameInternal, and only the res value in
            // the SQL differs.
            if (packageName == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, packageName);
            }
            _argIndex = 2;
            _stmt.bindLong(_argIndex, limit);
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _cursorIndexOfMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "method");
            final int _cursorIndexOfRequestPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestPayload");
            final int _cursorIndexOfWhenByMills = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whenByMills");
            final int _cursorIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "packageName");
            final int _cursorIndexOfAppFlags = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appFlags");
            final int _cursorIndexOfStarterPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "starterPackageName");
            final int _cursorIndexOfChecker = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "checker");
            final int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userId");
            final int _cursorIndexOfRes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "res");
            final int _cursorIndexOfWhy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "why");
            final List<StartRecord> _result = new ArrayList<StartRecord>();
            while (_stmt.step()) {
                final StartRecord _item;
                _item = new StartRecord((int) _stmt.getLong(_cursorIndexOfId),(int) _stmt.getLong(_cursorIndexOfMethod),_stmt.isNull(_cursorIndexOfRequestPayload) ? null : _stmt.getText(_cursorIndexOfRequestPayload),_stmt.getLong(_cursorIndexOfWhenByMills),_stmt.isNull(_cursorIndexOfPackageName) ? null : _stmt.getText(_cursorIndexOfPackageName),(int) _stmt.getLong(_cursorIndexOfAppFlags),_stmt.isNull(_cursorIndexOfStarterPackageName) ? null : _stmt.getText(_cursorIndexOfStarterPackageName),_stmt.isNull(_cursorIndexOfChecker) ? null : _stmt.getText(_cursorIndexOfChecker),(int) _stmt.getLong(_cursorIndexOfUserId),(int) _stmt.getLong(_cursorIndexOfRes) != 0,_stmt.isNull(_cursorIndexOfWhy) ? null : _stmt.getText(_cursorIndexOfWhy));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
        } catch(Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * trimTo's statement on a connection the caller holds (DaoCallbackFunction kind 10).
     */
    public static Object trimRecordsTo(final int maxSize, SQLiteConnection __connection) {
        // No performBlocking here, so the delete joins whatever transaction the caller's
        // connection is in, and runs in none if there is none.
        return trimToInternal(maxSize, __connection);
    }

    /**
     * loadAll(limit)'s query on a connection the caller holds (DaoCallbackFunction's default kind).
     */
    public static List<StartRecord> queryLatest(final int limit, SQLiteConnection __connection) {
        // Same SQL, limit rule and row mapping as loadAll(limit). The caller owns the connection
        // and decides whether a transaction wraps the call.
        return loadAllInternal(limit, __connection);
    }

    /**
     * loadAll(flags, limit)'s query on a connection the caller holds (DbOperationFunction kind 1).
     */
    public static List<StartRecord> runQuery(final int flags, final int limit, SQLiteConnection __connection) {
        // Same flag filter and limit as loadAll(flags, limit), run directly on the caller's
        // connection.
        return loadAllInternal(flags, limit, __connection);
    }

    /**
     * Reports no type converters, since every column here maps directly to int, long, boolean or
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. Call
        // sites infer T as RuntimeException, which lets checked exceptions pass without a throws
        // clause.
        throw (T) thrown;
    }
}
