/*
 * Factory that makes a ReadWriteSnapshot child of the given parent. Each child gets a fresh id and
 * the stored read and write observers.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class NewSnapshotLambda extends LambdaBase implements Function1 {
    final Function1 actualReadObserver;
    final Function1 actualWriteObserver;

    public NewSnapshotLambda(Function1 function1, Function1 function12) {
        super(1);
        this.actualReadObserver = function1;
        this.actualWriteObserver = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionInput parent = (ActionInput) obj;
        long id;
        synchronized (Snapshots.lock) {
            // Post-increment under Snapshots.lock hands out the old counter value. A counter at 5
            // gives id 5 and leaves 6, so two calls through here never share an id.
            id = Snapshots.nextSnapshotId++;
        }
        return new ReadWriteSnapshot(id, parent, this.actualReadObserver, this.actualWriteObserver);
    }
}
