/*
 * Wraps a JobNode built with an active flag and answers process by returning processInternal's
 * result unchanged.
 */
package app.ui.support;

public final class BooleanSuspendAdapter extends JobNode implements SuspendablePredicate {
    public BooleanSuspendAdapter(boolean active) {
        super(active);
    }

    @Override
    public final Object process(MorphFrameCoroutine q) {
        Object it = processInternal(q);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return it;
    }
}
