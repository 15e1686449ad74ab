/*
 * An action output that hands timestamp, activity, subscription, input and wrapping to its parent,
 * or to Snapshots.EMPTY when there is no parent. It keeps its own dispatcher, formed by merging
 * the given one with the parent's, and a cancel flag that it can pass up to the parent. Pausing
 * and resuming are not supported.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class DelegatingSpan extends ActionOutput {
    public final ActionOutput parent;
    public final boolean propagate;
    public final long startTime;

    public  Function1 dispatcher;


    public DelegatingSpan(ActionOutput parent, Function1 dispatcher0, boolean z) {
    super(0L, ActionInput.EMPTY);
        this.propagate = z;
        this.parent = parent;




        Snapshot snap = Snapshots.CURRENT;
        Function1 parentDispatcher = parent == null ? null :parent.getDispatcher();
        // With no parent, or a parent without a dispatcher, the given dispatcher is merged with
        // the empty snapshot's default dispatcher.
        Function1 empty = parentDispatcher == null? Snapshots.EMPTY.defaultDispatcher : parentDispatcher;
        this.dispatcher = Snapshots.mergeDispatchers(dispatcher0, empty,  false);
        this.startTime = Timing.currentNanos();
    }

    /**
     * Every delegating method goes through here, so a null parent falls back to the empty snapshot
     * and never causes a null dereference.
     */
    public final ActionOutput resolveParent() {
        ActionOutput a = parent;
        return a == null ? Snapshots.EMPTY : a;
    }

    @Override
    public long getTimestamp() {
        return resolveParent().getTimestamp();
    }

    @Override
    public boolean isActive() {
        return resolveParent().isActive();
    }

    @Override
    public final void cancel() {
        // The flag is set before propagation, so this span counts as cancelled even when propagate
        // is false or there is no parent.
        cancelled = true;
        if (propagate) {
            ActionOutput p = parent;
            if (p != null) p.cancel();
        }
    }

    @Override
    public void pause() {
        // Pause is not supported: the call either throws from throwUnsupported or reaches throw
        // null, which raises a NullPointerException.
        MainLooperHolder.throwUnsupported();
        throw null;
    }

    @Override
    public void resume() {
        MainLooperHolder.throwUnsupported();
        throw null;
    }

    @Override
    public void subscribe(final StateObject state) {
        resolveParent().subscribe(state);
    }

    @Override
    public void unsubscribe() {
        resolveParent().unsubscribe();
    }

    @Override
    public final ActionInput getInput() {
        return resolveParent().getInput();
    }

    @Override
    public final Function1 getCallback() {
        // No callback is ever exposed; only the dispatcher is.
        return null;
    }

    @Override
    public final Function1 getDispatcher() {
        return dispatcher;
    }

    @Override
    public ActionOutput wrap(final Function1 dispatcher) {

        // Here the merge flag is true, unlike the constructor's false, and the parent is wrapped
        // with a null dispatcher, so the merged dispatcher is the one passed on to wrapOutput.
        Function1 wrappedDispatcher = Snapshots.mergeDispatchers(dispatcher, this.dispatcher, true);
        return Snapshots.wrapOutput(resolveParent().wrap(null), wrappedDispatcher, true);
    }
}
