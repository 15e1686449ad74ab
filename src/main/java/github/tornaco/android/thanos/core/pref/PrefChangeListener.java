/*
 * Turns a binder callback into a plain method that can be overridden. The service calls the stub
 * on a binder thread, the stub posts the key to the main looper, and onPrefChanged runs there
 * later, in the order the posts were made.
 */
package github.tornaco.android.thanos.core.pref;

import android.os.Handler;
import android.os.Looper;

/**
 * Told when a setting of the service changes; key names the setting.
 * Hand {@link #getStub()} to the service; each call the service makes on it is posted to the main
 * thread and arrives at the method of the same meaning here.
 */
public class PrefChangeListener {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final IPrefChangeListener.Stub stub = new IPrefChangeListener.Stub() {
        @Override
        public void onPrefChanged(String key) {
            handler.post(() -> PrefChangeListener.this.onPrefChanged(key));
        }
    };

    public IPrefChangeListener getStub() {
        // Always the same stub instance, so repeated registrations give the service one binder
        // identity.
        return stub;
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void onPrefChanged(String key) {
    }
}
