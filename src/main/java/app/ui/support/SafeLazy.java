/*
 * Computes a value from a provider on the first request and caches it; several threads may race to
 * compute it, but only one result is kept. The CompatHelper2.EIGHT sentinel in _value marks the
 * uncomputed state, and a compare-and-set replaces it with the result and drops the provider.
 * Serialization writes a proxy that holds the computed value, and direct deserialization is
 * refused.
 */
package app.ui.support;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements Lazy2, Serializable {
    /**
     * A field updater over _value gives atomic compare-and-set without a separate AtomicReference
     * object.
     */
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;
    private volatile Object _value;
    private volatile Provider2 initializer;
    private final Object finalValue;

    static {
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "_value");
    }

    public SafeLazy(Provider2 provider2) {
        this.initializer = provider2;
        this._value = CompatHelper2.EIGHT;
        this.finalValue = CompatHelper2.EIGHT;
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new SerializedLazy(getValue());
    }

    @Override // app.ui.support.Lazy2
    public final Object getValue() {
        Object obj = this._value;
        CompatHelper2 compatHelper2 = CompatHelper2.EIGHT;
        if (obj != compatHelper2) {
            return obj;
        }
        Provider2 provider2 = this.initializer;
        if (provider2 != null) {
            // Several threads may each call invoke. Only the first compareAndSet stores its
            // result; the others fall through and return the stored value through the final read.
            Object invoke = provider2.invoke();
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = VALUE_UPDATER;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, compatHelper2, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
            } while (atomicReferenceFieldUpdater.get(this) == compatHelper2);
        }
        return this._value;
    }

    public final String toString() {
        // toString never starts the computation; it reports the pending state instead.
        if (this._value != CompatHelper2.EIGHT) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
