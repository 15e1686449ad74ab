/*
 * Wraps a SQLiteStatement and maps the ValueSource calls onto its execute methods.
 */
package app.ui.support;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements ValueSource {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    /**
     * Runs the statement and discards any result.
     */
    @Override
    public final void reset() {
        this.statement.execute();
    }

    /**
     * Returns the number of rows changed by an UPDATE or DELETE statement.
     */
    @Override
    public final int getIndex() {
        return this.statement.executeUpdateDelete();
    }

    /**
     * Returns the row ID from executeInsert, or -1 if the insert failed.
     */
    @Override
    public final long getTimestamp() {
        return this.statement.executeInsert();
    }
}
