/*
 * Answers rule-add results by first running the base callback and then launching a coroutine in
 * the given scope that reports the outcome through target. Failures pass the message and code on,
 * and success passes the payload. The kind value decides which lambda type and casts are used.
 */
package app.ui.support;



import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import github.tornaco.android.thanos.core.profile.RuleAddCallback;

/**
 * Kind 0 expects an ErrorEmitter with an OnlineProfileItem payload; any other kind expects a
 * RuleEnsurer with a RuleInfoWrapper, and a mismatch fails at the cast.
 */
public final class RuleAddDispatcher extends RuleAddCallback {
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;
    public final Object payload;

    public RuleAddDispatcher(CoroutineScope scope, Object target, Object payload, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onRuleAddFail(int code, String errorMessage) {
        // Launches with an empty context and default start, so the coroutine runs under the
        // scope's own context and dispatcher.
        switch (kind) {
            case 0:
                super.onRuleAddFail(code, errorMessage);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorEmitLambda((ErrorEmitter) target, errorMessage, code));
                break;
            default:
                super.onRuleAddFail(code, errorMessage);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ErrorEmitLambda2((RuleEnsurer) target, errorMessage, code));
        }
    }

    @Override
    public final void onRuleAddSuccess() {
        // Only this path reads payload; the failure path ignores it.
        switch (kind) {
            case 0:
                super.onRuleAddSuccess();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileNameEmitter((ErrorEmitter) target, (OnlineProfileItem) payload));
                break;
            default:
                super.onRuleAddSuccess();
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitPackageNameCollector((RuleEnsurer) target, (RuleInfoWrapper) payload));
        }
    }
}
