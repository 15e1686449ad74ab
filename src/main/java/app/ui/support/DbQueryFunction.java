package app.ui.support;


import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import github.tornaco.android.thanos.db.notification.NRDao_Impl;

/**
 * Holds the query arguments so that only the database connection remains to pass at call time.
 */
public final class DbQueryFunction implements Function1 {
    public final long rangeStart;
    public final long rangeEnd;
    public final String keyword;
    public final int page;
    public final int pageSize;

    public DbQueryFunction(int page, int pageSize, long rangeStart, long rangeEnd, String keyword) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.keyword = keyword;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is cast to SQLiteConnection, and any other argument type throws ClassCastException.
        return NRDao_Impl.runQueryByPageAndKeyword(this.rangeStart, this.rangeEnd, this.keyword, this.page, this.pageSize, (SQLiteConnection) obj);
    }
}
