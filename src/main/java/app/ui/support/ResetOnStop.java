/*
 * Callback that runs any pending job held by the owner and then, while the owner is active, resets
 * a composition-local state cell to 0.
 */
package app.ui.support;



import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
public final class ResetOnStop extends LambdaBase implements Function1 {
    final StateOwner owner;

    public ResetOnStop(StateOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        long packed = ((FloatPacking)value).packed;
        Provider2 job = this.owner.pendingJob;
        if(job != null) {
            job.invoke();
        }
        
        StateOwner state = this.owner;
        // The pending job runs regardless of whether the owner is active; only the cell reset
        // depends on it.
        if(state.active) {
            MutableState cell = (MutableState)ComposeUtils.readCompositionLocal(state, StateKeys.valueKey);
            cell.setValue(0);
        }
        return Unit.INSTANCE;
    }
}
