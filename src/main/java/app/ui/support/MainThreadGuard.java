/*
 * Holds a listener set and checks that it is empty, allowing the check only on the main thread.
 */
package app.ui.support;

import android.os.Looper;

import java.util.HashSet;

public final class MainThreadGuard {
    public final HashSet<Object> listeners = new HashSet<Object>();

    public final void ensureEmpty() {
        // Caches the main looper's thread the first time the check runs.
        if (MainLooperHolder.mainThread == null) {
            MainLooperHolder.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MainLooperHolder.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        } else if (!this.listeners.iterator().hasNext()) {
        } else {
            // A non-empty set ends in the error built from its iterator.
            throw CodeUtils.iteratorClassCastError(this.listeners.iterator());
        }
    }
}
