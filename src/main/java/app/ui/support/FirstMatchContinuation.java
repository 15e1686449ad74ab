/*
 * Stores the paused state of FirstMatchCollector.emit, and invokeSuspend re-enters emit with the
 * resumed result.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FirstMatchContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final FirstMatchCollector this$0;

    public FirstMatchContinuation(FirstMatchCollector firstMatchCollector, ContinuationHandle continuation) {
        super(continuation);
        this.this$0 = firstMatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumed call, which emit can detect in order to reuse this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
