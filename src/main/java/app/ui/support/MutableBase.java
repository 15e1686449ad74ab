/*
 * Provides a base class with a public mutable flag. checkMutable rejects changes by throwing
 * ImmutableStateException whenever the flag is false, and the flag can be changed at any time
 * because it is public.
 */
package app.ui.support;

public abstract class MutableBase {
    public boolean mutable;

    public MutableBase(boolean mutable) {
        this.mutable = mutable;
    }

        public void checkMutable() {
            if (!this.mutable) {
                throw new ImmutableStateException("immutable instance", null);
            }
            }
}
