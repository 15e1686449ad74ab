/*
 * Wraps SimpleObjectPool so that acquire and release each run under one private lock, letting
 * several threads share a pool whose maxPoolSize goes to the parent.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final
class SynchronizedObjectPool extends SimpleObjectPool {
    public final Object lock;

    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public final Object acquire() {
        Object acquire;
        // Both methods lock the same object, so an acquire never interleaves with a release on
        // this pool.
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override
    public final boolean release(Object instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        boolean release;
        synchronized (this.lock) {
            release = super.release(instance);
        }
        return release;
    }
}
