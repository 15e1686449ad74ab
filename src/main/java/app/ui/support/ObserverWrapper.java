/*
 * Tracks one observer's active state and keeps its owner's active-observer count, firing callbacks
 * when that count crosses zero.
 */
package app.ui.support;

public abstract class ObserverWrapper {
    public boolean active;
    public final ResultHolder owner;
    public int lastVersion;
    public final ChangeListener observer;

    public ObserverWrapper(ResultHolder owner, ChangeListener observer) {
        this.owner = owner;
        this.lastVersion = -1;
        this.observer = observer;
    }

    /**
     * Setting the same value returns early, so the owner's count moves by exactly one per real
     * change.
     */
    public final void setActive(boolean newActive) {
        if (newActive == this.active) {
            return;
        }
        this.active = newActive;
        int delta = newActive ? 1 : -1;
        ResultHolder owner = this.owner;
        int prevActiveCount = owner.activeCount;
        owner.activeCount = prevActiveCount + delta;
        // The dispatching flag lets only the outermost call run the loop; nested calls from
        // callbacks only adjust the count.
        if (!owner.dispatching) {
            owner.dispatching = true;
            try {
                // Keep reacting while the count changes during the callbacks
                int activeCount = owner.activeCount;
                // The count is reread after each callback because callbacks may change it; for
                // example, a move from 0 to 1 calls onFirstActive once.
                while (prevActiveCount != activeCount) {
                    boolean becomingActive = prevActiveCount == 0 && activeCount > 0;
                    boolean becomingInactive = prevActiveCount > 0 && activeCount == 0;
                    if (becomingActive) {
                        owner.onFirstActive();
                    } else if (becomingInactive) {
                        owner.onLastInactive();
                    }
                    prevActiveCount = activeCount;
                    activeCount = owner.activeCount;
                    }
            } finally {
                // Resetting in finally keeps a throwing callback from blocking later dispatching.
                owner.dispatching = false;
            }
        }
        if (this.active) {
            owner.onActiveChanged(this);
        }
    }

    public boolean isAttachedTo(LifecycleHost lifecycleOwner) {
        return false;
    }

    public abstract boolean shouldBeActive();

    public void onActive() {
    }
}
