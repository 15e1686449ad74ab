/*
 * Broadcasts adapter data-change events to every registered AdapterDataObserver, with one method
 * per event kind, each passing its arguments through unchanged.
 */
package app.ui.support;

import android.database.Observable;

public final class DataObservable extends Observable<AdapterDataObserver> {
    /**
     * True once at least one observer sits in the inherited mObservers list.
     */
    public final boolean hasObservers() {
        return !this.mObservers.isEmpty();
    }

    public final void notifyChanged() {
        // Observers are visited from last to first, so one that unregisters itself inside its
        // callback does not shift the indices still to be visited; every notify method below uses
        // the same order.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            this.mObservers.get(size).onChanged();
        }
    }

    public final void notifyItemRangeMoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            this.mObservers.get(size).onItemRangeMoved(i, i2);
        }
    }

    public final void notifyItemRangeChanged(int i, int i2, Object obj) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            this.mObservers.get(size).onItemRangeChanged(i, i2, obj);
        }
    }

    public final void notifyItemRangeRemoved(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            this.mObservers.get(size).onItemRangeRemoved(i, i2);
        }
    }

    public final void notifyItemRangeInserted(int i, int i2) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            this.mObservers.get(size).onItemRangeInserted(i, i2);
        }
    }

    public final void notifyStateChanged() {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            this.mObservers.get(size).onStateChanged();
        }
    }
}
