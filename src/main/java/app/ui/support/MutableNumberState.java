/*
 * Holds one number as snapshot state, double for type 0 and long otherwise. Reads in getValue go
 * through SnapshotKt.current, and setters and toString use readable. A write compares against the
 * readable value and, only when it differs, takes a new snapshot and a writable record under the
 * lock, then calls finishWrite. merge accepts a concurrent change only when both sides hold the
 * same value.
 */
package app.ui.support;


import androidx.compose.runtime.State;
/**
 * type 0 keeps its value in DoubleRecords, and any other type in LongRecords. Every method casts
 * firstRecord by type, so an assigned record must match it.
 */
public abstract class MutableNumberState extends StateRecordBase implements WritableState, State, ValueWritable {
    /**
     * Final, so an instance never switches between double and long storage.
     */
    public final int type;
    /**
     * The constructor leaves this null, and it is set through assign.
     */
    public StateRecordNode firstRecord;

    public MutableNumberState(int num) {
        super();
        this.type = num;
    }

    @Override
    public final EqualityChecker getEqualityPolicy() {
        // Both branches return the same policy, so type has no effect on equality.
        switch (this.type) {
            case 0:
                return PolicyKind.STRUCTURAL_EQUALITY_POLICY;
            default:
                return PolicyKind.STRUCTURAL_EQUALITY_POLICY;
        }
    }

    @Override
    public final StateRecordNode getFirstRecord() {
        switch (this.type) {
            case 0:
                return (DoubleRecord) this.firstRecord;
            default:
                return (LongRecord) this.firstRecord;
        }
    }

    @Override
    public final StateRecordNode merge(StateRecordNode parent, StateRecordNode current, StateRecordNode applied) {
        switch (this.type) {
            case 0:
                // parent is never consulted. Differing values make the merge fail with null, and
                // equal ones, such as 3.0 on both sides, keep current. Since NaN != NaN, two NaN
                // records also fail.
                if (((DoubleRecord) current).value != ((DoubleRecord) applied).value)
                    return null;
                break;
            default:
                if (((LongRecord) current).value != ((LongRecord) applied).value)
                    return null;
                break;

        }

        return current;

    }

    @Override
    public final void assign(StateRecordNode value) {
        switch (type) {
            case 0:
                firstRecord = (DoubleRecord) value;
                break;
            default:
                firstRecord = (LongRecord) value;
                break;

        }
    }

    /**
     * Assumes a LongRecord; on a type 0 instance the cast throws ClassCastException.
     */
    public void setLongValue(long l) {
        // The readable record taken here is handed to writable together with the new snapshot.
        LongRecord readable = (LongRecord) SnapshotKt.readable((LongRecord) this.firstRecord);
        // An unchanged value takes no new snapshot, gets no writable record and skips finishWrite.
        if (readable.value != l) {
            LongRecord record = (LongRecord) this.firstRecord;
            Snapshot snapshot;
            // The writable record is obtained under the snapshot lock, and finishWrite runs only
            // after the lock is released.
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.takeNewSnapshot();
                ((LongRecord) SnapshotKt.writable(record, this, snapshot, readable)).value = l;
            }

            SnapshotKt.finishWrite(snapshot, this);
        }
    }

    @Override
    public Object getValue() {
        switch (this.type) {
            case 0:
                // The value comes back boxed as Double or Long according to type.
                return ((DoubleRecord) SnapshotKt.current((DoubleRecord) this.firstRecord, this)).value;
            default:
                return ((LongRecord) SnapshotKt.current((LongRecord) this.firstRecord, this)).value;
        }
    }

    @Override
    public void setValue(Object newValue) {
        switch (this.type) {
            case 0:
                double doubleValue = ((Number) newValue).doubleValue();
                DoubleRecord readable = (DoubleRecord) SnapshotKt.readable((DoubleRecord) this.firstRecord);
                // Because != is used, writing 0.0 over -0.0 counts as unchanged and is skipped,
                // while NaN always counts as a change.
                if (readable.value != doubleValue) {
                    DoubleRecord record = (DoubleRecord) this.firstRecord;
                    Snapshot snapshot;
                    synchronized (SnapshotKt.lock) {
                        snapshot = SnapshotKt.takeNewSnapshot();
                        ((DoubleRecord) SnapshotKt.writable(record, this, snapshot, readable)).value = doubleValue;
                    }

                    SnapshotKt.finishWrite(snapshot, this);
                }
                break;
            default:
                // Non-double types go through longValue(), so 2.9 is stored as 2.
                this.setLongValue(((Number) newValue).longValue());
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return "MutableDoubleState(value=" + ((DoubleRecord) SnapshotKt.readable((DoubleRecord) this.firstRecord)).value + ")@" + this.hashCode();
            default:
                return "MutableLongState(value=" + ((LongRecord) SnapshotKt.readable((LongRecord) this.firstRecord)).value + ")@" + this.hashCode();
        }
    }
}
