/*
 * Map key that pairs an owner message with an int index. Equality uses reference identity, so two
 * equal-content messages give different keys. The hash is built from the identity hash, which
 * keeps it consistent with equals.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
// Key compared by owner identity and index
public final class ViewCacheKey {
    public final int index;
    public final MessageLite owner;

    public ViewCacheKey(int i, MessageLite literalByteString) {
        this.owner = literalByteString;
        this.index = i;
    }

    @Override
    public int hashCode() {
        // For identity hash 2 and index 3, the result is 2 * 65535 + 3 = 131073; overflow wraps
        // silently, which is harmless for hashing.
        return System.identityHashCode(this.owner) * 65535 + this.index;
    }

    @Override
    public boolean equals(Object otherObj) {
        if (otherObj instanceof ViewCacheKey) {
            ViewCacheKey other = (ViewCacheKey) otherObj;
            return this.owner == other.owner && this.index == other.index;
        }
        return false;
    }
}
