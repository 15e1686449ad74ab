/*
 * Represents a property whose getter is created lazily. Both constructors check their non-null
 * arguments, then build a PUBLICATION-mode lazy value from a PropertyGetterInitializer with index
 * 0. getGetter, getPropertyReference and get all resolve that same lazy PropertyGetter.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public class PropertyImpl extends BasePropertyImpl implements ValueProvider4 {
    /**
     * Holds the lazy wrapper, stored as Object and cast to LazyValue at each read.
     */
    public final Object lazyValue;

    public PropertyImpl(ComparatorRegistry container, PropertyDescriptor descriptor) {
        super(container, descriptor);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        LazyMode mode = LazyMode.PUBLICATION;
        this.lazyValue = ReferenceHolder3.lazy(mode, new PropertyGetterInitializer(this, 0));
        ReferenceHolder3.lazy(mode, new PropertyGetterInitializer(this, 1));
    }

    @Override
    public final ValueGetter getGetter() {
        return (PropertyGetter) ((LazyValue) this.lazyValue).getValue();
    }

    public PropertyImpl(ComparatorRegistry container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(signature, "signature");
        LazyMode mode = LazyMode.PUBLICATION;
        this.lazyValue = ReferenceHolder3.lazy(mode, new PropertyGetterInitializer(this, 0));
        ReferenceHolder3.lazy(mode, new PropertyGetterInitializer(this, 1));
    }

    @Override
    public final Object getValue() {
        // getValue is simply get.
        return get();
    }

    @Override
    public final PropertyAccessor getPropertyReference() {
        return (PropertyGetter) ((LazyValue) this.lazyValue).getValue();
    }

    @Override
    public final Object get() {
        // Resolves the lazy getter, creating it on first access, and returns the result of calling
        // it with no arguments.
        return ((PropertyGetter) ((LazyValue) this.lazyValue).getValue()).call();
    }
}
