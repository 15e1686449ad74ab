/*
 * Entry node that carries a key and a mutable value, tree links (parent, left, right, height) and
 * a circular doubly linked list (prev, next). The one-argument constructor makes a header that
 * forms a one-node ring. The other constructor splices a new node between the given prev and next.
 * equals and hashCode follow the Map.Entry contract and treat null as equal to null.
 */
package app.ui.support;

import java.util.Map;

public final class LinkedNode3 implements Map.Entry {

    public LinkedNode3 left;
    public LinkedNode3 next;
    public final Object key;
    public LinkedNode3 parent;
    public LinkedNode3 prev;
    public LinkedNode3 right;
    public Object value;
    public int height;

    public final boolean allowNullValue;

    // Header node: linked to itself in both directions
    public LinkedNode3(boolean booleanVul) {
        this.key = null;
        this.allowNullValue = booleanVul;
        this.prev = this;
        this.next = this;
    }

    public LinkedNode3(boolean booleanVul, LinkedNode3 parent, Object key, LinkedNode3 next, LinkedNode3 prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = booleanVul;
        // New nodes start with height 1, while the header keeps height 0.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Both neighbours are relinked so the ring stays closed; prev and next must be non-null or
        // this throws NullPointerException.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        if (key == null ? entry.getKey() != null : !key.equals(entry.getKey())) {
            return false;
        }
        return value == null ? entry.getValue() == null : value.equals(entry.getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        // XOR of the key hash and the value hash; a null key with a null value gives 0.
        return hashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object val) {
        // Null is rejected only when allowNullValue is false; otherwise the old value is returned.
        if (val == null && !this.allowNullValue) {
            throw new NullPointerException("value == null");
        }
        Object obj = this.value;
        this.value = val;
        return obj;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
