/*
 * Shared stateless singleton: subscribing emits one EmptyValue and then closes the chunk, and call
 * returns null.
 */
package app.ui.support;

import java.util.concurrent.Callable;

public final class NoOpTask extends BaseProvider implements Callable {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public final void subscribe(Chunk chunk) {
        chunk.emit(EmptyValue.INSTANCE);
        chunk.close();
    }

    @Override
    public final Object call() {
        return null;
    }
}
