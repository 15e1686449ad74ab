/*
 * A coroutine continuation for ProfileRepository.loadProfile that keeps two saved objects, an
 * index, the state label and the resumed value between suspensions.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class CallContinuation extends ContinuationImpl {
    int savedIndex;
    Object savedFirst;
    Object savedSecond;
    int label;
    Object result;
    final ProfileRepository this$0;

    public CallContinuation(ProfileRepository profileRepository, Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so loadProfile reuses this object and
        // continues from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadProfile(null, null, this);
    }
}
