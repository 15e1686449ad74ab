package app.ui.support;

/**
 * Equality requires the other object to be a KeyedReference and to be equal under the superclass
 * rule. hashCode multiplies the superclass hash by 961, so equal objects still share hashes.
 */
public final class KeyedReference extends AbstractKeyedValue {
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        return (other != null && other instanceof KeyedReference && super.equals(other));
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 * 31;
    }

    public KeyedReference(KeyHolder keyHolder) {
        super(keyHolder);
    }
}
