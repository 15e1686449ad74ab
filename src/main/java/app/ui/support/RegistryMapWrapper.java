/*
 * Function that wraps each map it receives in a new CachedSlotMap, tied to the registry and holder
 * given at construction.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class RegistryMapWrapper extends LambdaBase implements Function1 {
    final ValueRegistry parentRegistry;
    final ValueBinder wrappedHolder;

    public RegistryMapWrapper(ValueRegistry registry, HolderFactory function1) {
        super(1);
        this.parentRegistry = registry;
        this.wrappedHolder = function1;
    }

    @Override 
    public final Object invoke(Object obj) {
        // The argument is cast to Map, so any other input fails with ClassCastException.
        return new CachedSlotMap(this.parentRegistry, (Map) obj, this.wrappedHolder);
    }
}
