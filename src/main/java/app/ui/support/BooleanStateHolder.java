/*
 * Holds one Compose boolean state that starts false, with getter, setter and reset.
 */
package app.ui.support;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class BooleanStateHolder {
    public final MutableState state;

    public BooleanStateHolder() {
        // With structural equality, writing the value already held does not count as a change for
        // readers of the state.
        this.state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public void reset() {
        setState(false);
    }

    public final boolean getState() {
        return ((Boolean) this.state.getValue()).booleanValue();
    }

    public final void setState(boolean value) {
        this.state.setValue(Boolean.valueOf(value));
    }
}
