package app.ui.support;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSpliterator;
import org.apache.commons.io.function.IOSupplier;

/**
 * Exposes one IOSpliterator through two functional interfaces: as a function it advances with the
 * given IOConsumer and returns tryAdvance's result, and as a supplier it returns trySplit's
 * result.
 */
public final class SpliteratorAdapter implements IOFunction, IOSupplier
{
    public final IOSpliterator spliterator;
    
    public SpliteratorAdapter(final IOSpliterator spliterator) {
        this.spliterator = spliterator;
    }
    
    @Override
    public Object apply(final Object o) {
        return this.spliterator.tryAdvance((IOConsumer)o);
    }
    
    @Override
    public Object get() {
        return this.spliterator.trySplit();
    }
}
