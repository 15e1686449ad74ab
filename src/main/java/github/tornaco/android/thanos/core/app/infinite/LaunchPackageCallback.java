/*
 * Adapts ILaunchPackageCallback results for app code. The stub is built together with the
 * instance, and getStub returns it every time. The service's calls are handed to the overridable
 * Main methods.
 */
package github.tornaco.android.thanos.core.app.infinite;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the result of launching a package in InfiniteZ.
 * Hand {@link #getStub()} to the service; each call the service makes on it is posted to the main
 * thread and arrives at the method of the same meaning here.
 */
public class LaunchPackageCallback {
    /**
     * Created with the main Looper, so results reach the main thread no matter which thread built
     * this object. Posts keep their order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final ILaunchPackageCallback.Stub stub = new ILaunchPackageCallback.Stub() {
        @Override
        public void onSuccess() {
            handler.post(() -> onSuccessMain());
        }

        @Override
        public void onError(String errorMessage, int errorCode) {
            // Captures the message and code at call time so onErrorMain sees the service's values.
            handler.post(() -> onErrorMain(errorMessage, errorCode));
        }
    };

    public ILaunchPackageCallback getStub() {
        return stub;
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void onSuccessMain() {
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void onErrorMain(String errorMessage, int errorCode) {
    }
}
