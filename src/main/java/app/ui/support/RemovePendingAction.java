package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Closes the connection's delegate, removes the connection from the queue and
 * notifies the options once the queue is empty.
 */
public final class RemovePendingAction extends LambdaBase implements Function1 {
    final ProcessingState processingState;

    public RemovePendingAction(ProcessingState processingState) {
        super(1);
        this.processingState = processingState;
    }

    @Override
    public final Object invoke(Object obj) {
        NullSafeInputConnection connection = (NullSafeInputConnection) obj;
        ActiveInputConnection activeConnection = connection.delegate;
        // The delegate is closed once and cleared, so a repeated call does not close it again.
        if (activeConnection != null) {
            connection.closeDelegate(activeConnection);
            connection.delegate = null;
        }
        RecordList recordList = this.processingState.queue;
        Object[] items = recordList.elements;
        int size = recordList.count;
        int index = -1;
        // Finds the holder whose referent is the connection and removes only the first match. An
        // absent connection leaves the queue unchanged.
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(((WeakHolder) items[i]).get(), connection)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            this.processingState.queue.removeAt(index);
        }
        ProcessingState activeConnectionStateMachine = this.processingState;
        // Fires whenever the queue is empty afterwards, even if this connection was not in it.
        if (activeConnectionStateMachine.queue.count == 0) {
            activeConnectionStateMachine.options.onQueueEmpty();
        }
        return Unit.INSTANCE;
    }
}
