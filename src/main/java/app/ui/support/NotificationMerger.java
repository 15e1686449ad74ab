/*
 * Adds a set of changed objects to the observer's pendingChanges without a lock. After a
 * successful swap it asks the observer to send pending notifications, and when that call returns
 * true it posts a DrainTask to onChangedExecutor.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class NotificationMerger extends LambdaBase implements Function2 {
    final SnapshotStateObserver owner;

    public NotificationMerger(SnapshotStateObserver snapshotStateObserver) {
        super(2);
        this.owner = snapshotStateObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Collection collection;
        Set set = (Set) obj;
        ActionOutput actionOutput = (ActionOutput) obj2;
        SnapshotStateObserver snapshotStateObserver = this.owner;
        // If another thread changes the value first, the inner loop exits and this loop rebuilds
        // the merge from the fresh value, so no set is dropped.
        while (true) {
            AtomicReference atomicReference = snapshotStateObserver.pendingChanges;
            Object obj3 = atomicReference.get();
            // An empty slot takes the new set alone. A single set becomes a two-element list with
            // the older set first. An existing list gets the new set combined with it. Any other
            // type is rejected.
            if (obj3 == null) {
                collection = set;
            } else if (obj3 instanceof Set) {
                collection = Collections2.listOfAll(new Set[]{(Set) obj3, set});
            } else if (!(obj3 instanceof List)) {
                RuntimeErrors.raise("Unexpected notification");
                throw new IllegalOperationException();
            } else {
                collection = CollectionUtils2.plus(Collections2.listOfOne(set), (Collection) obj3);
            }
            // Retry the swap while no other writer has replaced the pending value.
            do {
                if (atomicReference.compareAndSet(obj3, collection)) {
                    if (SnapshotStateObserver.sendPendingNotifications(this.owner)) {
                        DrainTask drainTask = new DrainTask(this.owner);
                        ((Function1) this.owner.onChangedExecutor).invoke(drainTask);
                    }
                    return Unit.INSTANCE;
                }
            } while (atomicReference.get() == obj3);
        }
    }
}
