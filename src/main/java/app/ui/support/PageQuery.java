/*
 * A Function1 that captures the time range and paging values of one NR page request. Given a
 * SQLiteConnection, it runs NRDao_Impl's page query with those values.
 */
package app.ui.support;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import github.tornaco.android.thanos.db.notification.NRDao_Impl;

/**
 * The block NRDao_Impl.loadAllByPage runs on the database connection: it holds the page arguments
 * and reads one page of NR rows (newest first) within [startTime, endTime].
 */
public final class PageQuery implements Function1 {
    public final int limit;
    public final int page;
    public final long startTime;
    public final long endTime;

    public PageQuery(int limit, int page, long startTime, long endTime) {
        this.limit = limit;
        this.page = page;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * The connection is cast, so any other argument throws ClassCastException. Because page is the
     * row offset, limit 20 with page 40 skips 40 rows and returns at most 20; page counts rows,
     * not pages.
     */
    @Override
    public final Object invoke(Object connection) {
        // page is bound as the OFFSET of the query, limit as its LIMIT.
        return NRDao_Impl.runQueryByPage(this.startTime, this.endTime, this.limit, this.page, (SQLiteConnection) connection);
    }
}
