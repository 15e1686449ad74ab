package app.ui.support;

public interface AutoCloseableHandler extends AutoCloseable {
    /**
     * Suspending call that runs block with a connection from this handler.
     */
    Object useConnection(boolean z, TwoArgFunction block, Continuation3 continuation3);
}
