/*
 * Runs the wrapped block on an action input, adds the output's value to the shared
 * Snapshots.current, and returns the output unchanged.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class SynchronizedReducer extends LambdaBase implements Function1 {
    final Function1 block;

    public SynchronizedReducer(Function1 function1) {
        super(1);
        this.block = function1;
    }

    @Override 
    public final Object invoke(Object actionInput) {
        ActionOutput actionOutput = (ActionOutput) this.block.invoke((ActionInput) actionInput);
        // The block runs outside the lock; only the read-and-replace of current is locked, so
        // concurrent calls here cannot lose each other's additions.
        synchronized (Snapshots.lock) {
            Snapshots.current = Snapshots.current.plus(actionOutput.value());
        }
        return actionOutput;
    }
}
