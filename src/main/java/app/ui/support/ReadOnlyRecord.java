/*
 * Models a read-only snapshot nested under a parent ActionOutput: building one tells the parent a
 * nested snapshot is active, and disposing it tells the parent it has ended. It supplies a read
 * observer but no write observer, and any attempt to record a modification throws. Nesting it
 * again creates a sibling under the same parent, with the observers merged.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ReadOnlyRecord extends ActionOutput {
    public final Function1 readObserver;

    public final ActionOutput parent;

    public ReadOnlyRecord(long j, ActionInput actionInput, Function1 function1, ActionOutput actionOutput) {
        super(j, actionInput);
        this.readObserver = function1;
        this.parent = actionOutput;
        actionOutput.nestedActivated();
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void dispose() {
        // Dispose is idempotent; a second call returns before the parent is told twice.
        if (this.disposed) {
            return;
        }
        long j = this.id;
        ActionOutput actionOutput = this.parent;
        // When this snapshot shares the parent's id it closes nothing of its own, but it still
        // releases its pin and deactivates itself with the parent.
        if (j != actionOutput.getId()) {
            closeSnapshot();
        }
        actionOutput.nestedDeactivated();
        this.disposed = true;
        // Releasing the pinned snapshot is done while holding the global snapshot lock.
        synchronized (Snapshots.LOCK) {
            releasePinnedSnapshot();
        }
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final void nestedActivated() {
        // Nested snapshots attach to this.parent, as takeNestedSnapshot shows, so this object is
        // never asked to track children itself.
        MainLooperHolder.throwUnsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        MainLooperHolder.throwUnsupported();
        throw null;
    }

    @Override
    public final void recordModified(StateObject stateObject) {
        VariantHolder variantHolder = Snapshots.variantHolder;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final ActionOutput takeNestedSnapshot(Function1 function1) {
        // Keeps this id and parent, so the new snapshot counts as another child of the same
        // parent, and combines the given observer with this one's read observer.
        return new ReadOnlyRecord(this.id, this.actionInput, Snapshots.mergeObservers(function1, this.readObserver, true), this.parent);
    }
}
