/*
 * Source that emits one fixed value: each subscriber gets a ScalarEmitter, and call() returns the
 * same value directly.
 */
package app.ui.support;

import java.util.concurrent.Callable;

public final class ValueCallable extends BaseProvider implements Callable {
    public final Object value;

    public ValueCallable(Object value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(Chunk downstream) {
        ScalarEmitter emitter = new ScalarEmitter(downstream, value);
        // onSubscribe comes before run so the downstream holds the emitter before any value is
        // delivered.
        downstream.onSubscribe(emitter);
        emitter.run();
    }

    @Override
    public final Object call() {
        return value;
    }
}
