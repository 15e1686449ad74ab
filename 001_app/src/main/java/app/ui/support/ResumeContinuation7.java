package app.ui.support;

public final class ResumeContinuation7 extends ContinuationImpl2 {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final ProfileRepository owner;

    public ResumeContinuation7(ProfileRepository profileRepository, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadProfiles continues from the saved label instead of
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProfiles(this);
    }
}
