/*
 * Holds the resume state for the suspending SetupViewModel.pollStatus. On resume it stores the
 * result, sets the sign bit of label and calls pollStatus again with itself.
 */
package app.ui.support;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    int label;
    Object result;
    final SetupViewModel viewModel;

    public ResumeContinuation2(SetupViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.pollStatus(this);
    }
}
