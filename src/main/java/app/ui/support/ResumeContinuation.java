/*
 * Suspension frame for ResumeLoop.resume, holding spilled values, a state label and the resume
 * result.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    Object spillValue0;
    Object spillValue1;
    int label;
    Object result;
    final ResumeLoop outer;

    public ResumeContinuation(ResumeLoop loop, Continuation continuation) {
        super(continuation);
        this.outer = loop;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that resume re-enters this frame rather than
        // starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.outer.resume(null, this);
    }
}
