/*
 * Wraps one property reference so it can be used as a one-argument function. Both accessors return
 * that same reference.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class PropertyAccessor extends PropertyGetterBase implements PropertyGetter {
    public final PropertyRef property;

    /**
     * A null property is rejected at construction. Every call delegates to it.
     */
    public PropertyAccessor(PropertyRef property) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.property = property;
    }

    @Override
    public final CallableProperty asKProperty() {
        return this.property;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is the receiver, and the property's value on it is returned.
        return this.property.get(obj);
    }

    @Override
    public final PropertyFunction getProperty() {
        return this.property;
    }
}
