/*
 * Holds the state of a suspended collector.emit call: label and the spill fields are kept here
 * between suspensions. invokeSuspend records the result, sets the sign bit of label, and re-enters
 * emit with this object.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation27 extends ContinuationImpl {
    Object spill0;
    Object spill1;
    Object spill2;
    int label;
    Object result;
    final ElementLauncherCollector collector;

    public EmitContinuation27(ElementLauncherCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
