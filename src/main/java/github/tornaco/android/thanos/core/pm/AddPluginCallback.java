/*
 * Turns binder calls from the service into main-thread calls on this object: the stub's two
 * methods post a lambda to a main-looper handler, which then runs the overridable method. The
 * binder thread only posts and returns, so it never waits for the subclass's code.
 */
package github.tornaco.android.thanos.core.pm;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the result of adding a plugin.
 * Hand {@link #getStub()} to the service; each call the service makes on it is posted to the main
 * thread and arrives at the method of the same meaning here.
 */
public class AddPluginCallback {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final IAddPluginCallback.Stub stub = new IAddPluginCallback.Stub() {
        @Override
        public void onPluginAdd() {
            handler.post(() -> AddPluginCallback.this.onPluginAdd());
        }

        @Override
        public void onPluginAddFail(String message) {
            // message is captured as sent and passed on unchanged.
            handler.post(() -> AddPluginCallback.this.onPluginAddFail(message));
        }
    };

    public IAddPluginCallback getStub() {
        return stub;
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void onPluginAdd() {
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void onPluginAddFail(String message) {
    }
}
