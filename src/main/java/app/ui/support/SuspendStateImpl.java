/*
 * Continuation for the suspending FeatureFilterViewModel.refreshFilterSelection: on resume it
 * stores the result, sets label's sign bit and re-enters that function, passing itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendStateImpl extends ContinuationImpl {
    int label;
    Object result;
    final FeatureFilterViewModel this$0;

    public SuspendStateImpl(FeatureFilterViewModel featureFilterViewModel, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = featureFilterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as already created, so the re-entered function
        // reuses it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return FeatureFilterViewModel.refreshFilterSelection(this.this$0, this);
    }
}
