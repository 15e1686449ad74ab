/*
 * Builds PROVIDERS once, during class initialization, as a list holding a single
 * PreHandlerExceptionHandler. Any failure while constructing it is rethrown as a
 * ServiceConfigurationError, so class initialization fails.
 */
package app.ui.support;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

/* Static list of the built-in CoroutineExceptionHandler implementations */
public abstract class ServiceRegistry {
    public static final List PROVIDERS;
    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(
                    new CoroutineExceptionHandler[] { new PreHandlerExceptionHandler() }).iterator();
        } catch (Throwable throwable) { // configuration errors are rethrown with their cause
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
        // Copies the iterator's elements into a list, so PROVIDERS no longer depends on the
        // iterator.
        List materialized = Sequences.toList(Sequences.asSequence(iterator));
        PROVIDERS = materialized;
    }
}
