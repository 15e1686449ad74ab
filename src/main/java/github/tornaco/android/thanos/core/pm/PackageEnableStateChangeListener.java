/*
 * Subclasses override onPackageEnableStateChanged. getStub returns the same binder object on every
 * call, created once per listener instance, so the service always holds the one stub for this
 * listener.
 */
package github.tornaco.android.thanos.core.pm;

import android.os.Handler;
import android.os.Looper;
import java.util.List;

/**
 * Told which packages changed their enabled state.
 * Hand {@link #getStub()} to the service; each call the service makes on it is posted to the main
 * thread and arrives at the method of the same meaning here.
 */
public class PackageEnableStateChangeListener {
    /**
     * Bound to the main looper whatever thread builds the listener, so the override never runs on
     * the binder thread that received the call.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final IPackageEnableStateChangeListener.Stub stub = new IPackageEnableStateChangeListener.Stub() {
        @Override
        public void onPackageEnableStateChanged(List<Pkg> packages) {
            // The list is handed to the main thread as received. post returns at once, so the
            // service's call does not wait for the override to run.
            handler.post(() -> PackageEnableStateChangeListener.this.onPackageEnableStateChanged(packages));
        }
    };

    public IPackageEnableStateChangeListener getStub() {
        return stub;
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void onPackageEnableStateChanged(List<Pkg> packages) {
    }
}
