package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation7 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ProfileRepository owner;

    public ResumeContinuation7(ProfileRepository profileRepository, Continuation continuationImpl2) {
        super(continuationImpl2);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so getProfilesListing continues from the saved label instead of
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getProfilesListing(this);
    }
}
