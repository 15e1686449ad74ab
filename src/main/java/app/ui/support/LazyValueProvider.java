/*
 * Adapts a Provider2 into a ValueProducer2. provide ignores its map argument and returns the value
 * held by a lazy wrapper built from the provider through BuildersKt.lazy.
 */
package app.ui.support;

public final class LazyValueProvider implements ValueProducer2 {
    public final StateFlowHolder lazyValue;

    public LazyValueProvider(Provider2 provider) {
        this.lazyValue = BuildersKt.lazy(provider);
    }

    @Override // app.ui.support.ValueProducer2
    public Object provide(MutableMapLike mutableMapLike) {
        return this.lazyValue.getValue();
    }
}
