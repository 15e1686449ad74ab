/*
 * Adapts two record actions of RuleDao_Impl to a one-argument function. The argument is the
 * Continuation, and which selects the action applied to the stored DAO and record.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import github.tornaco.android.thanos.db.profile.RuleDao_Impl;
import github.tornaco.android.thanos.db.profile.RuleRecord;

public final class RuleQueryFunction implements Function1 {
    public final int which;
    public final RuleDao_Impl dao;
    public final RuleRecord record;

    public RuleQueryFunction(RuleDao_Impl dao, RuleRecord record, int which) {
        this.which = which;
        this.dao = dao;
        this.record = record;
    }

    @Override
    public final Object invoke(Object obj2) {
        // Zero selects the primary action; every other value, negatives included, selects the
        // secondary one. The DAO's result is returned unchanged.
        switch (this.which) {
            case 0:
                return RuleDao_Impl.runPrimaryRecordAction(this.dao, this.record, (Continuation) obj2);
            default:
                return RuleDao_Impl.runSecondaryRecordAction(this.dao, this.record, (Continuation) obj2);
        }
    }
}
