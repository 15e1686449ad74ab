/*
 * Turns the binder log callback into a method that can be overridden. The stub receives each line
 * on a binder thread and posts it to the main looper, where log runs later, one line at a time in
 * the order the lines were posted.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the profile engine's console log lines.
 * Hand {@link #getStub()} to the service; each call the service makes on it is posted to the main
 * thread and arrives at the method of the same meaning here.
 */
public class LogSink {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final ILogSink.Stub stub = new ILogSink.Stub() {
        @Override
        public void log(String message) {
            handler.post(() -> LogSink.this.log(message));
        }
    };

    public ILogSink getStub() {
        return stub;
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void log(String message) {
    }
}
