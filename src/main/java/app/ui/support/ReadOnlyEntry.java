/*
 * Read-only Map.Entry whose equality, hash and string form depend on kind. Kind 0 follows the
 * Map.Entry contract, comparing and hashing key and value. Any other kind falls back to Object's
 * identity-based equals, hashCode and toString. setValue always throws
 * UnsupportedOperationException.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, Marker5 {
    /**
     * 0 gives value semantics; any other value gives identity semantics.
     */
    public final int kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(int kind, Object key, Object value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        switch (this.kind) {
            case 0: {
                Map.Entry entry;
                if (other instanceof Map.Entry) {
                    entry = (Map.Entry) other;
                } else {
                    entry = null;
                }
                // Matches any Map.Entry with equal key and value, whatever its class, with nulls
                // compared safely. A null argument or a non-entry gives false. getValue is not
                // final, so a subclass overriding it changes equality and hashing too.
                return entry != null && Intrinsics.areEqual(entry.getKey(), this.key)
                        && Intrinsics.areEqual(entry.getValue(), this.getValue());
            }
            default:
                return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0: {
                Object key = this.key;
                int keyHash = key != null ? key.hashCode() : 0;
                Object value = this.getValue();
                // XOR of the key and value hashes, with null counted as 0; for example, a null
                // value leaves just the key's hash.
                return (value != null ? value.hashCode() : 0) ^ keyHash;
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.key + "=" + this.getValue();
            default:
                return super.toString();
        }
    }
}
