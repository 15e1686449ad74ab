/*
 * Packs two int arguments and a selector into a one-argument function that, given a
 * SQLiteConnection, runs one of two DAO queries with first and second in that order and returns
 * the query's result.
 */
package app.ui.support;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import github.tornaco.android.thanos.db.ops.OpsDao_Impl;
import github.daldetor.android.thanos.db.start.StartRecordDao_Impl;

public final class DbOperationFunction implements Function1 {
    public final int first;
    public final int second;
    /**
     * Selects the query: 0 runs the ops count by op and mode, and any other value runs the start
     * record query.
     */
    public final int kind;

    public DbOperationFunction(int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        int i2 = this.second;
        int i3 = this.first;
        SQLiteConnection connection = (SQLiteConnection) arg;
        switch (i) {
            case 0:
                return OpsDao_Impl.queryCountByOpAndMode(i3, i2, connection);
            default:
                return StartRecordDao_Impl.runQuery(i3, i2, connection);
        }
    }
}
