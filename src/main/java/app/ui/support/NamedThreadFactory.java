/*
 * Creates threads named from a per-factory counter, with the name style chosen by kind. Kind 0
 * gives arch_disk_io_0, arch_disk_io_1 and so on, and kind 1 gives ModernAsyncTask #1, #2 and so
 * on. Any other kind uses the ModernAsyncTask style starting from 0.
 */
package app.ui.support;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    /**
     * getAndIncrement keeps names unique within one factory even when threads are requested
     * concurrently.
     */
    public final AtomicInteger counter;

    public NamedThreadFactory(int i) {
        this.kind = i;
        AtomicInteger atomicInteger;
        switch (i) {
            case 1:
                atomicInteger = new AtomicInteger(1);
                break;
            default:
                atomicInteger = new AtomicInteger(0);
                break;
        }
        this.counter = atomicInteger;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + this.counter.getAndIncrement());
                return thread;
            default:
                return new Thread(runnable, "ModernAsyncTask #" + this.counter.getAndIncrement());
        }
    }
}
