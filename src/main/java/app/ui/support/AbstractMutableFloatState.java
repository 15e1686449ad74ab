/*
 * Holds one float as a snapshot-managed state object: the value lives in a chain of
 * FloatStateRecord objects starting at firstRecord, and Snapshots picks which record a read or
 * write sees. Reads go through Snapshots.readable, while writes take Snapshots.lock, get a
 * writable record for the current snapshot, and then report the write. Equality, both for the
 * change check and for merging, compares the raw float values.
 */
package app.ui.support;

public abstract class AbstractMutableFloatState extends StateRecordBase implements ReadableState, WritableState {
    public FloatStateRecord firstRecord;

    @Override
    public final EqualityChecker getPolicy() {
        return PolicyKind.STRUCTURAL_EQUALITY_POLICY;
    }

    @Override
    public final StateRecord getFirstRecord() {
        return this.firstRecord;
    }

    @Override
    public final void setFirstRecord(StateRecord stateRecord) {
        this.firstRecord = (FloatStateRecord) stateRecord;
    }

    /**
     * A conflict merges only when the current and applied records hold the same float; for any
     * other pair this returns null and no merged record is produced.
     */
    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        if (((FloatStateRecord) current).value == ((FloatStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    public final float getFloatValue() {
        return ((FloatStateRecord) Snapshots.readable(this.firstRecord, this)).value;
    }

    public final void setFloatValue(float f) {
        FloatStateRecord currentRecord = (FloatStateRecord) Snapshots.current(this.firstRecord);
        // Uses float != so writing the same value is skipped, 0f and -0f count as equal, and NaN
        // is never equal to itself, so writing NaN always goes through.
        if (currentRecord.value != f) {
            FloatStateRecord first = this.firstRecord;
            ActionOutput snapshot;
            // The record lookup and the assignment happen together under the shared lock, so no
            // other writer can swap records between them.
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                FloatStateRecord floatStateRecord = (FloatStateRecord) Snapshots.overwritableRecord(first, this, snapshot, currentRecord);
                floatStateRecord.value = f;
            }
            // The write is announced after the lock is released, to the same snapshot that was
            // written.
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((FloatStateRecord) Snapshots.current(this.firstRecord)).value + ")@" + hashCode();
    }
}
