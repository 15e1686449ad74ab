package app.ui.support;

import github.tornaco.android.thanos.core.profile.RuleAddCallback;

/**
 * Kind 0 expects an ErrorEmitter with an OnlineProfileItem payload; any other kind expects a
 * RuleErrorEmitter with a RuleInfoWrapper, and a mismatch fails at the cast.
 */
public final class RuleAddDispatcher extends RuleAddCallback {
    public final int kind;
    public final ProviderHolder2 scope;
    public final BaseWorker target;
    public final Object payload;

    public RuleAddDispatcher(ProviderHolder2 scope, BaseWorker target, Object payload, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onRuleAddFail(int code, String s) {
        // Each callback calls the base handler first, then reports through a coroutine launched on
        // the scope, so the emit happens asynchronously.
        switch (kind) {
            case 0:
                super.onRuleAddFail(code, s);
                BuildersKt.launch(scope, null, null, new ErrorEmitLambda((ErrorEmitter) target, s, code, null), 3);
                break;
            default:
                super.onRuleAddFail(code, s);
                BuildersKt.launch(scope, null, null, new ErrorEmitLambda2((RuleErrorEmitter) target, s, code, null), 3);
        }
    }

    @Override
    public final void onRuleAddSuccess() {
        switch (kind) {
            case 0:
                super.onRuleAddSuccess();
                BuildersKt.launch(scope, null, null, new SuccessEmitLambda((ErrorEmitter) target, (OnlineProfileItem) payload, null), 3);
                break;
            default:
                super.onRuleAddSuccess();
                BuildersKt.launch(scope, null, null, new EmitPackageNameCollector((RuleErrorEmitter) target, (RuleInfoWrapper) payload, null), 3);
        }
    }
}
