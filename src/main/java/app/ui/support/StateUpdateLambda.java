/*
 * One-argument function that records a read of the given value against the current scope in
 * observer.OooO, holding the lock on observer.OooO0oO throughout.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import app.ui.support.eo5;
import app.ui.support.mc3;
import app.ui.support.rt8;

public final class StateUpdateLambda extends LambdaBase implements mc3 {
    final rt8 observer;

    public StateUpdateLambda(rt8 observer) {
        super(1);
        this.observer = observer;
    }

    @Override
    public final Object OooO0oO(Object scopeStateValue) {
        rt8 observer = this.observer;
        synchronized (observer.OooO0oO) {
            StateRecord2 scopeRecord = observer.OooO;
            // checkNotNull throws if the record or its scope is unset, so this must only run while
            // a scope is current.
            Intrinsics.checkNotNull(scopeRecord);
            Object scope = scopeRecord.currentScope;
            Intrinsics.checkNotNull(scope);
            int token = scopeRecord.currentToken;
            eo5 reads = scopeRecord.currentScopeReads;
            // The reads holder is created on a scope's first read and also stored in scopeToValues
            // under that scope, so later reads reuse it.
            if (reads == null) {
                reads = new eo5();
                scopeRecord.currentScopeReads = reads;
                scopeRecord.scopeToValues.put(scope, reads);
            }
            scopeRecord.recordRead(scopeStateValue, token, scope, reads);
        }
        return Unit.INSTANCE;
    }
}
