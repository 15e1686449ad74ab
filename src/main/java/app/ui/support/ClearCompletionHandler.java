/*
 * Completion callback that, whatever arguments it receives, clears the owner's field through
 * FlowBuffer.UPDATER and then completes the owner with null.
 */
package app.ui.support;



import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
public final class ClearCompletionHandler implements Function3 {
    public final FlowBuffer owner;
    public final ContinuationDelegate target;
    public ClearCompletionHandler(FlowBuffer SubscriberBase, ContinuationDelegate v1EntryBoundaryInfo) {
        this.owner = SubscriberBase;
        this.target = v1EntryBoundaryInfo;
    }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Throwable e = (Throwable) p0;
        Unit u = (Unit) p1;
        CoroutineContext ctx = (CoroutineContext) p2;
        // The field is cleared before complete runs, so the owner no longer holds that reference
        // once completion starts.
        FlowBuffer.UPDATER.set(owner, null);
        owner.complete(null);
        return Unit.INSTANCE;
    }
}
