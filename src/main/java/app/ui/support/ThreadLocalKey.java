/*
 * Key that wraps a ThreadLocal. Two keys are equal when their ThreadLocal references are equal,
 * and the hash code and string form come from that same ThreadLocal.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalKey
implements Key2 {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey other = (ThreadLocalKey)object;
        // ThreadLocal does not override equals, so this compares identity, and keys built from
        // different ThreadLocal instances never match.
        if (!Intrinsics.areEqual(this.threadLocal, other.threadLocal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
