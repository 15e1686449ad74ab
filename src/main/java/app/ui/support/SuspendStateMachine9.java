/*
 * Continuation that keeps the saved locals and resume label for a suspending call into
 * MathUtils.runSuspending, so the call can be suspended and resumed.
 */
package app.ui.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine9 extends ContinuationImpl {
    Object savedObject0;
    Object savedObject1;
    boolean savedFlag0;
    boolean savedFlag1;
    int label = 0;
    Object result;

    public SuspendStateMachine9(Continuation continuation) {
        super(continuation);
    }

    // Re-enters the suspend function with this continuation.
    @Override public final Object invokeSuspend(Object result) {
        // The resumed value is stored before re-entry so the re-entered call can read it from this
        // object.
        this.result = result;
        // Sets the top bit of label and keeps its other bits as they were.
        label |= 0x80000000;
        return MathUtils.runSuspending(null, false, null, this);
    }
}
