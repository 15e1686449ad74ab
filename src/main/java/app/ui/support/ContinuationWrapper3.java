/*
 * Resumption frame for ManagerViewModel.loadItems: on resume it keeps the result, sets the sign
 * bit of label so loadItems sees a resumed call, and calls it again with itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationWrapper3 extends ContinuationImpl {
    int label;
    Object result;
    final ManagerViewModel this$0;

    public ContinuationWrapper3(ManagerViewModel managerViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = managerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ManagerViewModel.loadItems(this.this$0, this);
    }
}
