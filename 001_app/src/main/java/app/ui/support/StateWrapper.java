package app.ui.support;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateWrapper implements SettingsHolder{
    public final ValueWritable stateHolder;

    public StateWrapper(Object value) {
        this.stateHolder = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * stateHolder must be a MutableState, otherwise this throws ClassCastException.
     */
    public final Object getValue() {
        return ((MutableState)this.stateHolder).getValue();
    }
}
