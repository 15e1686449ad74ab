/*
 * Result that carries the exception ending a data store read, passes Integer.MAX_VALUE to its
 * parent and rejects a null cause.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class DataStoreEmpty extends DataStoreResult {
    public final Throwable cause;

    public DataStoreEmpty(Throwable th) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNullParameter(th, "finalException");
        this.cause = th;
    }
}
