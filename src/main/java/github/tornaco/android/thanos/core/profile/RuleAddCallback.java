/*
 * Moves the service's rule-add result onto the main thread. The anonymous stub receives each
 * binder call, posts a lambda to a main-looper handler, and that lambda calls the overridable
 * method on the outer object. The stub and handler are created with the instance, so the object
 * can be built on any thread.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the result of adding a profile rule.
 * Hand {@link #getStub()} to the service; each call the service makes on it is posted to the main
 * thread and arrives at the method of the same meaning here.
 */
public class RuleAddCallback {
    /**
     * Bound to the main looper explicitly, so delivery does not depend on which thread constructs
     * this object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final IRuleAddCallback.Stub stub = new IRuleAddCallback.Stub() {
        @Override
        public void onRuleAddSuccess() {
            // Posting instead of calling directly keeps subclass code off the binder thread;
            // posted calls run in the order they were posted.
            handler.post(() -> RuleAddCallback.this.onRuleAddSuccess());
        }

        @Override
        public void onRuleAddFail(int errorCode, String errorMessage) {
            handler.post(() -> RuleAddCallback.this.onRuleAddFail(errorCode, errorMessage));
        }
    };

    /**
     * Returns the same stub on every call, so the service sees one binder per callback object.
     */
    public IRuleAddCallback getStub() {
        return stub;
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void onRuleAddSuccess() {
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void onRuleAddFail(int errorCode, String errorMessage) {
    }
}
