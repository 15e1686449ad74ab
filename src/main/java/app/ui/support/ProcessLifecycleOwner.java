/*
 * Keeps a single process-wide lifecycle registry and counts resume calls, so only a call that
 * brings the count to 1 acts. The very first such call moves the registry to ON_RESUME. Later ones
 * cancel a pending delayed pause on the handler instead.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleHost {
    public int changingConfig;
    public Handler handler;
    public final OwnerCallback initRunnable = new OwnerCallback(this, 26);
    public int resumeCount;
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public boolean firstStart = true;
    public boolean dispatchPending = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final ListenerTask delayedPauseRunnable = new ListenerTask(this, 12);

    public final void dispatchResume() {
        // For example, at resumeCount 0 the call makes it 1 and continues; at 1 it makes it 2 and
        // returns at once.
        int i = this.resumeCount + 1;
        this.resumeCount = i;
        if (i != 1) {
            return;
        }
        if (this.firstStart) {
            this.registry.handleLifecycleEvent(EventContext.ON_RESUME);
            this.firstStart = false;
        } else {
            Handler handler = this.handler;
            // handler must be set before any resume after the first; a null handler throws here.
            Intrinsics.checkNotNull(handler);
            handler.removeCallbacks(this.delayedPauseRunnable);
        }
    }

    @Override // app.ui.support.LifecycleHost
    public final AppLifecycle getLifecycle() {
        return this.registry;
    }
}
