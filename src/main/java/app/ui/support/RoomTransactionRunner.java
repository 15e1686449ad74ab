/*
 * Hands a block a statement executor over a freshly opened database, and closes the wrapped helper
 * on close.
 */
package app.ui.support;


import kotlin.coroutines.Continuation;
import java.io.IOException;

public final class RoomTransactionRunner implements AutoCloseableHandler {
    public final PathCompat database;

    public RoomTransactionRunner(PathCompat db) {
        this.database = db;
    }

    @Override
    public final Object useConnection(boolean isReadOnly, Function2 block, Continuation $completion) {
        DatabaseOpenHelper $this$getCoroutineScope$iv = (DatabaseOpenHelper) this.database.delegate;
        $this$getCoroutineScope$iv.getDatabaseName();
        // Each call opens the database again; isReadOnly is not consulted, and the block's result
        // is returned as is.
        return block.invoke(new RetryingExecutor(new SqlStatementFactory($this$getCoroutineScope$iv.openDatabase())), $completion);
    }

    @Override
    public final void close() throws IOException {
        ((DatabaseOpenHelper) this.database.delegate).close();
    }
}
