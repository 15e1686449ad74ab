/*
 * AutoCloseable that adds useConnection, taking a flag, a block and a continuation.
 */
package app.ui.support;


import app.ui.support.Function2;
public interface AutoCloseableHandler extends AutoCloseable {
    Object useConnection(boolean z, Function2 block, Continuation3 continuation3);
}
