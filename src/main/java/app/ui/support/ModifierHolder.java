/*
 * Wraps one StreamReader: transformContext pairs it with another reader in a Size2, and equality
 * and hashCode both follow the wrapped reader.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ModifierHolder extends ContextElementHolder {
    public final StreamReader wrapped;

    public ModifierHolder(StreamReader wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public StreamReader transformContext(StreamReader other) {
        // The wrapped reader goes first and the argument second.
        return new Size2(this.wrapped, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ModifierHolder) {
            return Intrinsics.areEqual(((ModifierHolder) other).wrapped, this.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
