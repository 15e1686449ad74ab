/*
 * A continuation for MainViewModel.pollProps that stores the resumed result and calls pollProps
 * again with itself.
 */
package app.ui.support;



import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumeContinuation9 extends ContinuationImpl {
    Object spilledValue;
    int label;
    Object result;
    final MainViewModel outer;

    public ResumeContinuation9(MainViewModel outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells pollProps that this continuation is being resumed, so it
        // reads label and result from it instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // Passes on whatever pollProps returns, the suspension marker or a result.
        return this.outer.pollProps(null, this);
    }
}
