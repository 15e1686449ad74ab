package app.ui.support;

public abstract class AbstractStatement implements SqlStatement {
    public boolean closed;
    public final SqlConnection connection;
    public final String sql;

    public AbstractStatement(SqlConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    /**
     * throwState is expected to throw. If it returns, throw null still ends the call with a
     * NullPointerException.
     */
    public final void checkNotClosed() {
        if (this.closed) {
            CharClassifier2.throwState(21, "statement is closed");
            throw null;
        }
    }
}
