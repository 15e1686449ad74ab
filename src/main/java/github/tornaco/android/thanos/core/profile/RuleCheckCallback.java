/*
 * Delivers a rule-check verdict on the main thread. The stub accepts the service's binder calls,
 * posts each one to a main-looper handler, and the posted lambda invokes the overridable method on
 * the enclosing object. Subclasses override only what they need.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Handler;
import android.os.Looper;

/**
 * Receives the result of checking a profile rule.
 * Hand {@link #getStub()} to the service; each call the service makes on it is posted to the main
 * thread and arrives at the method of the same meaning here.
 */
public class RuleCheckCallback {
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final IRuleCheckCallback.Stub stub = new IRuleCheckCallback.Stub() {
        @Override
        public void onValid(RuleInfo ruleInfo) {
            // The posted lambda captures the ruleInfo the binder delivered and passes that same
            // reference on to onValid.
            handler.post(() -> RuleCheckCallback.this.onValid(ruleInfo));
        }

        @Override
        public void onInvalid(int errorCode, String errorMessage) {
            handler.post(() -> RuleCheckCallback.this.onInvalid(errorCode, errorMessage));
        }
    };

    /**
     * Always the same stub instance, created with this object.
     */
    public IRuleCheckCallback getStub() {
        return stub;
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void onValid(RuleInfo ruleInfo) {
    }

    /**
     * Runs on the main thread. Does nothing unless overridden.
     */
    public void onInvalid(int errorCode, String errorMessage) {
    }
}
