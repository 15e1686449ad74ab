package app.ui.support;

public final class SuspendRestartBoolean extends ContinuationBase {
    Object spill0;
    Object spill1;
    boolean spillFlag;
    int label;
    Object result;
    final ProfileRepository outer;

    public SuspendRestartBoolean(ProfileRepository profileRepository, ContinuationBase ContinuationBase) {
        super(ContinuationBase);
        this.outer = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes by re-entering setEnabled with false. The spill fields are not touched here.
        return this.outer.setEnabled(false, this);
    }
}
