/*
 * A continuation for FontFamilyImpl.performCall that stores the resumed value and the saved locals
 * across a suspension. On resume it flags the label and calls performCall again with placeholder
 * arguments, so the call continues from its saved state.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    long J$0;
    Object L$0;
    int label;
    Object result;
    final FontFamilyImpl owner;

    public SuspendCallContinuation(FontFamilyImpl fontFamilyImpl, Continuation completion) {
        super(completion);
        this.owner = fontFamilyImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed rather than
        // passed in fresh, following the usual Kotlin suspend-function convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.performCall(0L, null, this);
    }
}
