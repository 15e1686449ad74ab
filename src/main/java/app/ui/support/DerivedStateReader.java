/*
 * Ties one ModifierInfo record, by identity, to a snapshot-backed MutableState and answers
 * compatibility checks and reads only for that same record.
 */
package app.ui.support;

import androidx.compose.runtime.MutableState;

public final class DerivedStateReader extends AppLogger {
    public final ModifierInfo stateRecord;
    public final MutableState valueState;

    public DerivedStateReader(ModifierInfo stateRecord) {
        this.stateRecord = stateRecord;
        // The state starts as null and uses structural equality, so writing a value equal to the
        // current one does not notify readers.
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final boolean isCompatible(ModifierInfo value) {
        return value == this.stateRecord;
    }

    @Override
    public final Object readValue(ModifierInfo value) {
        // Records are compared by reference, not equals, so a different record, even an equal one,
        // goes to Preconditions.check before the state is read.
        if (value != this.stateRecord) {
            Preconditions.check("Check failed.");
        }
        Object value2 = ((MutableState) this.valueState).getValue();
        if (value2 == null) {
            return null;
        }
        return value2;
    }
}
