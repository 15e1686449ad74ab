package app.ui.support;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

public abstract class AbstractStatement implements SQLiteStatement {
    public boolean closed;
    public final SqlConnection connection;
    public final String sql;

    public AbstractStatement(SqlConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    /**
     * throwSQLiteException always throws (code 21 is SQLITE_MISUSE); the throw null after it is
     * never reached.
     */
    public final void checkNotClosed() {
        if (this.closed) {
            SQLite.throwSQLiteException(21, "statement is closed");
            throw null;
        }
    }
}
