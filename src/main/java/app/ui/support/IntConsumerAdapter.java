/*
 * Implements IOIntConsumer by passing each accepted int to the interface's static OooO0Oo method.
 */
package app.ui.support;

import org.apache.commons.io.function.IOIntConsumer;

public final class IntConsumerAdapter implements IOIntConsumer {

    @Override
    public final void accept(int value) {
        IOIntConsumer.OooO0Oo(value);
    }
}
