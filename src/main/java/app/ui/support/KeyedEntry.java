/*
 * Pairs a non-null key with an int handed to KeyedBase, and exposes the key through getKey.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedEntry extends KeyedBase {
    public final Object key;

    public KeyedEntry(Object obj, int i) {
        super(i);
        Intrinsics.checkNotNullParameter(obj, "key");
        this.key = obj;
    }

    @Override // app.ui.support.KeyedBase
    public final Object getKey() {
        return this.key;
    }
}
