package app.ui.support;

/**
 * Lambda supplier that creates a CachedSlotMap from the current registry and the wrapped holder.
 */
public final class WrappedRegistryProvider extends LambdaBase implements Provider2 {
    final ValueRegistry currentRegistry;
    final ValueBinder wrappedHolder;

    public WrappedRegistryProvider(ValueRegistry registry, HolderFactory holder) {
        super(0);
        this.currentRegistry = registry;
        this.wrappedHolder = holder;
    }

    /**
     * Every call builds a new CachedSlotMap, and nothing is cached between invocations.
     */
    @Override
    public final Object invoke() {
        return new CachedSlotMap(this.currentRegistry, Alignment2.DEFAULT, this.wrappedHolder);
    }
}
