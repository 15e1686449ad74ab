/*
 * Produces an accessor for the PropertyRef on each invoke. The kind is chosen by the int fixed at
 * construction.
 */
package app.ui.support;

public final class LazyValueProvider2 implements Provider2 {
    public final int native_method;
    public final PropertyRef owner;

    public LazyValueProvider2(PropertyRef kCallableImpl, int i) {
        native_method = i;
        this.owner = kCallableImpl;
    }

    @Override
    public final Object invoke() {
        // 0 builds a new PropertyAccessor on every call. Any other value returns
        // owner.getAccessor().
        switch (native_method) {
            case 0:
                return new PropertyAccessor(this.owner);
            default:
                return this.owner.getAccessor();
        }
    }
}
