/*
 * Runs a drag on an anchored drag state at user-input priority, wrapping the receiver in a
 * StateBlockRunner.
 */
package app.ui.support;


import androidx.compose.foundation.MutatePriority;
public final class UserInputFlow implements Executable {
    public final AnchoredDragState source;
    public final AnchoredDragCallback collector;

    public UserInputFlow(AnchoredDragState source) {
        this.source = source;
        this.collector = new AnchoredDragCallback(this.source, 0);
    }

    @Override
    public final Object execute(DragBlock receiver, DragEventCollector collector) {
        Object result = this.source.dragBy(MutatePriority.UserInput, new StateBlockRunner(this, receiver, null), collector);
        // A suspended dragBy is passed up as the suspension marker so the caller suspends too; any
        // other result becomes Unit.
        if (result == LifecycleSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
