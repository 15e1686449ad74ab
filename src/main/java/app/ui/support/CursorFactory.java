/*
 * Builds cursors for SQLite queries. Before building each cursor it wraps the query in a
 * QueryProgram and hands that to the hook, then returns a standard SQLiteCursor.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;


public final class CursorFactory implements Reducer4 {
    public final FeatureSource hook;
    
    public CursorFactory(final FeatureSource hook) {
        this.hook = hook;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        final SQLiteCursorDriver sqLiteCursorDriver = (SQLiteCursorDriver)o2;
        final String s = (String)o3;
        final SQLiteQuery sqLiteQuery = (SQLiteQuery)o4;
        // A null query throws here, before the hook sees anything.
        Intrinsics.checkNotNull(sqLiteQuery);
        final QueryProgram program = new QueryProgram(sqLiteQuery);
        this.hook.bindTo(program);
        // The cursor is built on the original query, so the hook reaches it only through the
        // program it was given in bindTo.
        return new SQLiteCursor(sqLiteCursorDriver, s, sqLiteQuery);
    }
}
