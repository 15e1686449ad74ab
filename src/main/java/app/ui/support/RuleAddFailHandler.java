/*
 * Forwards a rule-add failure message to an optional IRuleAddCallback as onRuleAddFail with code
 * 0. Mode 0 also logs the message through ProfileLog first. Every other mode only forwards it.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import github.tornaco.android.thanos.core.profile.IRuleAddCallback;

public final class RuleAddFailHandler implements Function1 {
    public final int mode;
    public final IRuleAddCallback callback;

    public RuleAddFailHandler(IRuleAddCallback iRuleAddCallback, int mode) {
        this.mode = mode;
        this.callback = iRuleAddCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                String error = (String) obj;
                // A null message throws here, before anything is logged or forwarded.
                Intrinsics.checkNotNullParameter(error, "it");
                ProfileLog.logInfo("onRuleAddFail: " + error);
                // With no callback, mode 0 only logs the failure, and the other modes do nothing.
                IRuleAddCallback listener = callback;
                if (listener != null) {
                    listener.onRuleAddFail(0, error);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String error = (String) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                IRuleAddCallback listener = callback;
                if (listener != null) {
                    listener.onRuleAddFail(0, error);
                }
                return Unit.INSTANCE;
            }
            default: {
                String error = (String) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                IRuleAddCallback listener = callback;
                if (listener != null) {
                    listener.onRuleAddFail(0, error);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
