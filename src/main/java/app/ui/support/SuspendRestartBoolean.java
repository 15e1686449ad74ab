/*
 * Continuation object for ProfileRepository.setEnabled, holding spilled locals, a boolean spill, a
 * resume label and the last result; on resume it passes itself back to setEnabled.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendRestartBoolean extends ContinuationImpl {
    Object spill0;
    Object spill1;
    boolean spillFlag;
    /**
     * invokeSuspend sets the sign bit of label before re-entering.
     */
    int label;
    Object result;
    final ProfileRepository outer;

    public SuspendRestartBoolean(ProfileRepository profileRepository, Continuation Continuation) {
        super(Continuation);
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
