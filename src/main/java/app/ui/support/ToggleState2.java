/*
 * Holds one toggle's checked flag as Compose snapshot state, beside a listener and an index that
 * are fixed at construction. setChecked writes the flag, so readers of the state see the new
 * value.
 */
package app.ui.support;


import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlin.jvm.functions.Function1;
public final class ToggleState2 {
    public final MutableState checked;
    public final Function1 listener;
    public final int index;

    public ToggleState2(Function1 function1, int i) {
        this.index = i;
        this.listener = function1;
        // Every toggle starts unchecked.
        this.checked = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Only the state is written here. The listener is not called.
     */
    public final void setChecked(boolean z) {
        MutableState mutableValue = this.checked;
        Boolean valueOf = Boolean.valueOf(z);
        // The cast requires the state created above to be a SnapshotMutableStateImpl.
        SnapshotMutableStateImpl booleanState = (SnapshotMutableStateImpl) mutableValue;
        booleanState.setValue(valueOf);
    }
}
