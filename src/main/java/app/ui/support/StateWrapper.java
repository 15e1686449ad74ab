/*
 * Holds a value in Compose snapshot state and exposes it read-only through State, so each read
 * returns the current value.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateWrapper implements State{
    public final MutableState stateHolder;

    public StateWrapper(Object value) {
        // Under the structural equality policy, writing a value equal to the current one by equals
        // is not treated as a change.
        this.stateHolder = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Reads the current value of the snapshot state.
     */
    public final Object getValue() {
        return this.stateHolder.getValue();
    }
}
