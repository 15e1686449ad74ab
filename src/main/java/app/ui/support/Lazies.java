/*
 * Memoizes a Getter: the wrapper asks the provider once and then serves the cached result to every
 * caller.
 */
package app.ui.support;

/**
 * Scoped providers for LazyComponent: the first get() asks the wrapped provider and every later
 * call returns that same instance (double-checked, so two threads never build two instances).
 */
public final class Lazies {
    /**
     * A private sentinel, rather than null, marks the empty state, so a provider that returns null
     * is cached too and never called a second time.
     */
    private static final Object UNSET = new Object();

    private Lazies() {}

    public static Getter lazy(final Getter provider) {
        return new Getter() {
            // volatile makes the value written under the lock visible to readers that skip the
            // lock on the fast path.
            private volatile Object instance = UNSET;

            @Override
            public Object get() {
                Object result = instance;
                if (result == UNSET) {
                    synchronized (this) {
                        result = instance;
                        if (result == UNSET) {
                            result = provider.get();
                            instance = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
