/*
 * Holds the suspended state of ContainsFilterFlow.emit and re-enters emit when resumed.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class EmitContinuation4 extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final /* synthetic */ ContainsFilterFlow this$0;

    public EmitContinuation4(ContainsFilterFlow containsFilterFlow, Continuation continuation2) {
        super(continuation2);
        this.this$0 = containsFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so emit continues from this saved
        // state instead of starting over.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
