/*
 * Reads and writes rows of the `NR` table through Room. Each overridden DAO method wraps an action
 * object in DBUtil.performBlocking on the shared database. Insert, delete, deleteAll and trimTo
 * are marked as writes inside a transaction, while the loads and counts are read-only calls
 * outside one. The static run* methods take an open SQLiteConnection, prepare one SQL statement,
 * bind its arguments, step through it and close it in a finally block, mapping each result row
 * column by column into an NR object. Insert and delete by entity go through two adapters that the
 * constructor builds once and that runInsert and runDelete use.
 */
package github.tornaco.android.thanos.db.notification;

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
import app.ui.support.DbQueryFunction;
import app.ui.support.NRDaoAction;
import app.ui.support.PackageQuery;
import app.ui.support.PageQuery;
import app.ui.support.SwitchLambda4;

/**
 * DAO for the `NR` table. The public methods hand work to DBUtil.performBlocking; the static
 * run* methods run the SQL on a given connection and close each statement before returning.
 */
public final class NRDao_Impl implements NRDao {
    /**
     * Every public method passes this database to DBUtil.performBlocking, which runs the action on
     * a connection taken from it.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused for every insert; runInsert reaches it through its impl argument
     * because runInsert is static.
     */
    private final EntityInsertAdapter<NR> __insertAdapterOfNR;

    /**
     * Built once and reused for every entity delete; runDelete reaches it through its impl
     * argument.
     */
    private final EntityDeleteOrUpdateAdapter<NR> __deleteAdapterOfNR;

    /**
     * Keeps the database and builds both adapters; their SQL names the `NR` table and, for insert,
     * all eleven columns in schema order.
     */
    public NRDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfNR = new EntityInsertAdapter<NR>() {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so the AUTOINCREMENT key assigns a
                // fresh id. For example, id 0 inserts a new row, while id 5 replaces whatever row
                // already has id 5, because of OR REPLACE.
                return "INSERT OR REPLACE INTO `NR` (`id`,`pkgName`,`when`,`creationTime`,`title`,`content`,`tickerText`,`channelId`,`notificationId`,`visibility`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SQLiteStatement statement,
                    final NR entity) {
                // Bind positions 1 to 11 follow the column list in the INSERT text, so adding a
                // column means changing both together.
                statement.bindLong(1, (long) entity.getId());
                // Nullable text columns are bound as SQL NULL when the getter returns null; the
                // same pattern repeats for positions 5 to 9.
                if (entity.getPkgName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getPkgName());
                }
                // `when` and `creationTime` are NOT NULL INTEGER columns, so they are bound
                // directly as longs with no null check.
                statement.bindLong(3, entity.getWhen());
                statement.bindLong(4, entity.getCreationTime());
                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getTitle());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getContent());
                }
                if (entity.getTickerText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getTickerText());
                }
                if (entity.getChannelId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getChannelId());
                }
                if (entity.getNotificationId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getNotificationId());
                }
                // visibility and type are ints widened to long for binding; both columns are NOT
                // NULL.
                statement.bindLong(10, (long) entity.getVisibility());
                statement.bindLong(11, (long) entity.getType());
            }
        };
        this.__deleteAdapterOfNR = new EntityDeleteOrUpdateAdapter<NR>() {
            @Override
            public String createQuery() {
                return "DELETE FROM `NR` WHERE `id` = ?";
            }

            @Override
            public void bind(final SQLiteStatement statement,
                    final NR entity) {
                // Only the id is bound, so the entity's other fields play no part; if no row has
                // that id, the statement deletes nothing.
                statement.bindLong(1, (long) entity.getId());
            }
        };
    }

    @Override
    public void insert(final NR item) {
        // The flags request a writable connection inside a transaction, so the insert either
        // commits in full or rolls back.
        DBUtil.performBlocking(__db, false, true, new NRDaoAction(this, item, 1));
    }

    @Override
    public void delete(final NR item) {
        DBUtil.performBlocking(__db, false, true, new NRDaoAction(this, item, 0));
    }

    @Override
    public void deleteAll() {
        DBUtil.performBlocking(__db, false, true, new SwitchLambda4(14));
    }

    @Override
    public void trimTo(final int maxCount) {
        // maxCount is carried inside the action object; the call uses the same
        // write-in-transaction flags as insert.
        DBUtil.performBlocking(__db, false, true, new DaoCallbackFunction(maxCount, 1));
    }

    @Override
    public List<NR> loadAllByPage(final int page, final int limit, final long startTime,
            final long endTime) {
        // Read-only, non-transactional call; the value performBlocking returns is cast to
        // List<NR>.
        return (List<NR>) DBUtil.performBlocking(__db, true, false,
                new PageQuery(limit, page, startTime, endTime));
    }

    @Override
    public List<NR> loadAllByPageAndKeyword(final int page, final int limit, final long startTime,
            final long endTime, final String keyword) {
        return (List<NR>) DBUtil.performBlocking(__db, true, false,
                new DbQueryFunction(limit, page, startTime, endTime, keyword));
    }

    @Override
    public List<NR> loadAllByPackage(final String pkg) {
        return (List<NR>) DBUtil.performBlocking(__db, true, false, new PackageQuery(pkg, 6));
    }

    @Override
    public int countAll() {
        // The Integer result is unboxed to int here.
        return (Integer) DBUtil.performBlocking(__db, true, false, new SwitchLambda4(13));
    }

    @Override
    public int countByPackage(final String pkgName) {
        return (Integer) DBUtil.performBlocking(__db, true, false, new PackageQuery(pkgName, 5));
    }

    /**
     * COUNT(`when`) counts only non-null `when` values, but the schema declares `when` NOT NULL,
     * so the result equals the row count. It is narrowed from long to int.
     */
    public static Integer runCountAll(SQLiteConnection conn) {
        try {
            final String _sql = "SELECT COUNT(`when`) FROM NR";
            final SQLiteStatement _stmt = conn.prepare(_sql);
            try {
                final Integer _result;
                // An aggregate without GROUP BY always yields exactly one row, so step() returns
                // true; the 0 branch only covers a statement that yields no row.
                if (_stmt.step()) {
                    _result = (int) _stmt.getLong(0);
                } else {
                    _result = 0;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rows are matched with `pkgName = ?`. Because `= NULL` is never true in SQL, a null pkg gives
     * a count of 0, and rows whose pkgName is null are never counted.
     */
    public static Integer runCountByPackage(String pkg, SQLiteConnection conn) {
        try {
            final String _sql = "SELECT COUNT(`when`) FROM NR WHERE pkgName = ?";
            final SQLiteStatement _stmt = conn.prepare(_sql);
            try {
                if (pkg == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, pkg);
                }
                final Integer _result;
                if (_stmt.step()) {
                    _result = (int) _stmt.getLong(0);
                } else {
                    _result = 0;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs the prebuilt delete adapter on the given connection and returns null, since a delete
     * has no result to hand back.
     */
    public static Object runDelete(NRDao_Impl impl, NR item, SQLiteConnection _cont) {
        impl.__deleteAdapterOfNR.handle(_cont, item);
        return null;
    }

    /**
     * Removes every row of NR in a single step. The finally closes the statement even when step()
     * throws, and the catch rethrows the original throwable unchanged.
     */
    public static Object runDeleteAll(SQLiteConnection _cont) {
        try {
            final String _sql = "DELETE FROM NR";
            final SQLiteStatement _stmt = _cont.prepare(_sql);
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs the insert adapter on the given connection: id 0 yields a new row and a nonzero id
     * replaces the row with that id. Returns null because there is nothing to report.
     */
    public static Object runInsert(NRDao_Impl impl, NR item, SQLiteConnection _cont) {
        impl.__insertAdapterOfNR.insert(_cont, item);
        return null;
    }

    /**
     * Returns rows whose pkgName equals pkg, with the largest `when` first. If nothing matches,
     * the result is an empty list rather than null. A null pkg binds NULL and so always yields an
     * empty list.
     */
    public static List runQueryByPackage(String pkg, SQLiteConnection conn) {
        try {
            final String _sql = "SELECT * FROM NR WHERE pkgName = ? ORDER BY `when` DESC";
            final SQLiteStatement _stmt = conn.prepare(_sql);
            final List<NR> _result;
            try {
                if (pkg == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, pkg);
                }
                // Column positions are looked up by name once, before the loop.
                // getColumnIndexOrThrow throws if a column is absent, so a schema that lacks a
                // column fails here instead of reading the wrong field.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfPkgName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pkgName");
                int _cursorIndexOfWhen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "when");
                int _cursorIndexOfCreationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                        "creationTime");
                int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                int _cursorIndexOfTickerText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tickerText");
                int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
                int _cursorIndexOfNotificationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                        "notificationId");
                int _cursorIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
                int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                _result = new ArrayList<NR>();
                // Each step() moves to the next row and returns false after the last one, which
                // ends the loop.
                while (_stmt.step()) {
                    final NR _item;
                    final int _tmpId;
                    // id, visibility and type are read as 64-bit values and narrowed to int; a
                    // stored value outside int range would wrap.
                    _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                    final String _tmpPkgName;
                    // Nullable text columns are checked with isNull first, so SQL NULL becomes a
                    // Java null rather than text.
                    if (_stmt.isNull(_cursorIndexOfPkgName)) {
                        _tmpPkgName = null;
                    } else {
                        _tmpPkgName = _stmt.getText(_cursorIndexOfPkgName);
                    }
                    final long _tmpWhen;
                    _tmpWhen = _stmt.getLong(_cursorIndexOfWhen);
                    final long _tmpCreationTime;
                    _tmpCreationTime = _stmt.getLong(_cursorIndexOfCreationTime);
                    final String _tmpTitle;
                    if (_stmt.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                    }
                    final String _tmpContent;
                    if (_stmt.isNull(_cursorIndexOfContent)) {
                        _tmpContent = null;
                    } else {
                        _tmpContent = _stmt.getText(_cursorIndexOfContent);
                    }
                    final String _tmpTickerText;
                    if (_stmt.isNull(_cursorIndexOfTickerText)) {
                        _tmpTickerText = null;
                    } else {
                        _tmpTickerText = _stmt.getText(_cursorIndexOfTickerText);
                    }
                    final String _tmpChannelId;
                    if (_stmt.isNull(_cursorIndexOfChannelId)) {
                        _tmpChannelId = null;
                    } else {
                        _tmpChannelId = _stmt.getText(_cursorIndexOfChannelId);
                    }
                    final String _tmpNotificationId;
                    if (_stmt.isNull(_cursorIndexOfNotificationId)) {
                        _tmpNotificationId = null;
                    } else {
                        _tmpNotificationId = _stmt.getText(_cursorIndexOfNotificationId);
                    }
                    final int _tmpVisibility;
                    _tmpVisibility = (int) _stmt.getLong(_cursorIndexOfVisibility);
                    final int _tmpType;
                    _tmpType = (int) _stmt.getLong(_cursorIndexOfType);
                    // The argument order must match the NR constructor's parameter order; several
                    // of the String arguments sit side by side, so a swap would still compile.
                    _item = new NR(_tmpId, _tmpPkgName, _tmpWhen, _tmpCreationTime, _tmpTitle,
                            _tmpContent, _tmpTickerText, _tmpChannelId, _tmpNotificationId,
                            _tmpVisibility, _tmpType);
                    _result.add(_item);
                }
            } finally {
                // The statement is closed even if reading a row throws; the list is returned only
                // after closing.
                _stmt.close();
            }
            return _result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Selects rows whose `when` lies in the inclusive range start..end, with the largest `when`
     * first, then skips offset rows and returns at most limit rows.
     */
    public static List runQueryByPage(long start, long end, int limit, int offset, SQLiteConnection conn) {
        try {
            // With limit 20 and offset 40, for example, the result is rows 41 to 60 of the
            // descending order. In SQLite a negative LIMIT means no limit, and if start is greater
            // than end nothing matches.
            final String _sql = "SELECT * FROM NR WHERE `when` >= ? AND `when` <= ? ORDER BY `when` DESC LIMIT ? OFFSET (?)";
            final SQLiteStatement _stmt = conn.prepare(_sql);
            final List<NR> _result;
            try {
                _stmt.bindLong(1, start);
                _stmt.bindLong(2, end);
                _stmt.bindLong(3, limit);
                _stmt.bindLong(4, offset);
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfPkgName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pkgName");
                int _cursorIndexOfWhen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "when");
                int _cursorIndexOfCreationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                        "creationTime");
                int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                int _cursorIndexOfTickerText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tickerText");
                int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
                int _cursorIndexOfNotificationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                        "notificationId");
                int _cursorIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
                int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                _result = new ArrayList<NR>();
                while (_stmt.step()) {
                    // Mapping is identical to runQueryByPackage: nullable text is checked with
                    // isNull, and int columns are narrowed from long.
                    int _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                    String _tmpPkgName = _stmt.isNull(_cursorIndexOfPkgName) ? null : _stmt.getText(_cursorIndexOfPkgName);
                    long _tmpWhen = _stmt.getLong(_cursorIndexOfWhen);
                    long _tmpCreationTime = _stmt.getLong(_cursorIndexOfCreationTime);
                    String _tmpTitle = _stmt.isNull(_cursorIndexOfTitle) ? null : _stmt.getText(_cursorIndexOfTitle);
                    String _tmpContent = _stmt.isNull(_cursorIndexOfContent) ? null : _stmt.getText(_cursorIndexOfContent);
                    String _tmpTickerText = _stmt.isNull(_cursorIndexOfTickerText) ? null : _stmt.getText(_cursorIndexOfTickerText);
                    String _tmpChannelId = _stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId);
                    String _tmpNotificationId = _stmt.isNull(_cursorIndexOfNotificationId) ? null : _stmt.getText(_cursorIndexOfNotificationId);
                    int _tmpVisibility = (int) _stmt.getLong(_cursorIndexOfVisibility);
                    int _tmpType = (int) _stmt.getLong(_cursorIndexOfType);
                    NR nR = new NR(_tmpId, _tmpPkgName, _tmpWhen, _tmpCreationTime, _tmpTitle, _tmpContent, _tmpTickerText, _tmpChannelId, _tmpNotificationId, _tmpVisibility, _tmpType);
                    _result.add(nR);
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Applies the same time range, ordering and paging as runQueryByPage, but keeps only rows
     * where pkgName, title or content contains keyword.
     */
    public static List runQueryByPageAndKeyword(long start, long end, String keyword, int limit, int offset, SQLiteConnection conn) {
        try {
            // '%' || ? || '%' builds a substring pattern. SQLite LIKE ignores case for ASCII
            // letters, and % or _ inside keyword act as wildcards. An empty keyword matches any
            // non-null value, a null keyword makes every LIKE yield NULL so no row matches, and a
            // row with all three columns null never matches.
            final String _sql = "SELECT * FROM NR WHERE `when` >= ? AND `when` <= ? AND (pkgName LIKE '%' || (?) || '%' OR title LIKE '%' || (?) || '%' OR content LIKE '%' || (?) || '%') ORDER BY `when` DESC LIMIT ? OFFSET (?)";
            final SQLiteStatement _stmt = conn.prepare(_sql);
            final List<NR> _result;
            try {
                _stmt.bindLong(1, start);
                _stmt.bindLong(2, end);
                // Each ? is a separate parameter, so the same keyword must be bound three times,
                // at positions 3, 4 and 5.
                if (keyword == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, keyword);
                }
                if (keyword == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, keyword);
                }
                if (keyword == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindText(5, keyword);
                }
                // Limit and offset come after the three keyword parameters, at positions 6 and 7.
                _stmt.bindLong(6, limit);
                _stmt.bindLong(7, offset);
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfPkgName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pkgName");
                int _cursorIndexOfWhen = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "when");
                int _cursorIndexOfCreationTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                        "creationTime");
                int _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                int _cursorIndexOfTickerText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tickerText");
                int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
                int _cursorIndexOfNotificationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                        "notificationId");
                int _cursorIndexOfVisibility = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visibility");
                int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                _result = new ArrayList<NR>();
                while (_stmt.step()) {
                    int _tmpId = (int) _stmt.getLong(_cursorIndexOfId);
                    String _tmpPkgName = _stmt.isNull(_cursorIndexOfPkgName) ? null : _stmt.getText(_cursorIndexOfPkgName);
                    long _tmpWhen = _stmt.getLong(_cursorIndexOfWhen);
                    long _tmpCreationTime = _stmt.getLong(_cursorIndexOfCreationTime);
                    String _tmpTitle = _stmt.isNull(_cursorIndexOfTitle) ? null : _stmt.getText(_cursorIndexOfTitle);
                    String _tmpContent = _stmt.isNull(_cursorIndexOfContent) ? null : _stmt.getText(_cursorIndexOfContent);
                    String _tmpTickerText = _stmt.isNull(_cursorIndexOfTickerText) ? null : _stmt.getText(_cursorIndexOfTickerText);
                    String _tmpChannelId = _stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId);
                    String _tmpNotificationId = _stmt.isNull(_cursorIndexOfNotificationId) ? null : _stmt.getText(_cursorIndexOfNotificationId);
                    int _tmpVisibility = (int) _stmt.getLong(_cursorIndexOfVisibility);
                    int _tmpType = (int) _stmt.getLong(_cursorIndexOfType);
                    NR nR = new NR(_tmpId, _tmpPkgName, _tmpWhen, _tmpCreationTime, _tmpTitle, _tmpContent, _tmpTickerText, _tmpChannelId, _tmpNotificationId, _tmpVisibility, _tmpType);
                    _result.add(nR);
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Keeps the maxCount rows with the highest ids and deletes the rest. For example, with ids 1
     * to 10 and maxCount 3, ids 8, 9 and 10 stay and 1 to 7 are deleted.
     */
    public static Object runTrimTo(int maxCount, SQLiteConnection conn) {
        try {
            // Trimming goes by id, not `when`. With maxCount 0 the subquery is empty, so every row
            // is deleted; a negative maxCount means no LIMIT in SQLite, so nothing is deleted.
            final String _sql = "DELETE FROM NR where id NOT IN (SELECT id from NR ORDER BY id DESC LIMIT ?)";
            final SQLiteStatement _stmt = conn.prepare(_sql);
            try {
                _stmt.bindLong(1, maxCount);
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * No type converters are needed because every column maps to a plain long or String; NRDb_Impl
     * registers this list for NRDao.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable object propagates and no
        // checked exception has to be declared. The RuntimeException return type lets callers
        // write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
