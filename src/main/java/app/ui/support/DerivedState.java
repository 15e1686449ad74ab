/*
 * Holds a value computed by a calculation and caches it in snapshot state records, recomputing
 * only when the cached record is not valid for the current snapshot. getValue reports itself to
 * the snapshot's read observer and then calls recalculate with reportReads true; readRecord skips
 * both reports. When the record is still valid, each recorded dependency can be replayed to the
 * read observer, so the outer tracker sees the same inputs as a fresh run. Otherwise the
 * calculation runs again between derived-state observer start and stop calls, and a nesting
 * counter shared through CalculationTracker.holder tracks how deep the calculations are nested.
 */
package app.ui.support;



import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
public final class DerivedState extends StateRecordBase implements State {
    public final Provider2 calculation;
    /**
     * May be null. When it is null, every recalculation writes a new record, even if the value has
     * not changed.
     */
    public final EqualityChecker policy;
    /**
     * Head of the record chain. assign replaces it, and the constructor creates it tagged with the
     * id of the snapshot that is current at construction time.
     */
    public DerivedStateRecord currentRecord;

    public DerivedState(Provider2 calculation, EqualityChecker equalityChecker) {
        this.calculation = calculation;
        this.policy = equalityChecker;
        this.currentRecord = new DerivedStateRecord(Snapshots.currentSnapshot().getId());
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.currentRecord;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        this.currentRecord = (DerivedStateRecord) stateRecord;
    }

    /**
     * Returns stateRecord itself when it is valid for snapshotHandle. Otherwise it runs provider2
     * and returns either the same record with refreshed dependencies or a writable record holding
     * the new value.
     */
    public final DerivedStateRecord recalculate(DerivedStateRecord stateRecord, SnapshotHandle snapshotHandle, boolean reportReads, Provider2 provider2) {
        DerivedStateRecord result = stateRecord;
        if (stateRecord.isValid(this, snapshotHandle)) {
            if (reportReads) {
                // Observers are started before the replay and stopped in a finally block, so every
                // start has a matching stop even if a read observer throws.
                RecordList observers = androidx.compose.runtime.SnapshotStateKt.derivedStateObservers();
                Object[] content = observers.content;
                int size = observers.size;
                for (int i = 0; i < size; i++) {
                    ((ObserverHook) content[i]).start();
                }
                try {
                    DependencyMap dependencies = stateRecord.dependencies;
                    ZeroCurrentRefer holder = CalculationTracker.holder;
                    MutableInt nesting = (MutableInt) holder.getScopedValue();
                    // The counter is created lazily the first time any derived calculation runs
                    // under this holder.
                    if (nesting == null) {
                        nesting = new MutableInt();
                        holder.setScopedValue(nesting);
                    }
                    int level = nesting.element;
                    Object[] keys = dependencies.keys;
                    int[] hashes = dependencies.hashes;
                    long[] metadata = dependencies.metadata;
                    int lastGroup = metadata.length - 2;
                    // Walk the occupied slots of the dependency table and report each read at its recorded level.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                // The last group scans 7 slots and every earlier group scans 8.
                                // For example, with lastGroup 2, groups 0 and 1 scan 8 slots and
                                // group 2 scans 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A metadata byte below 128 marks a filled slot. Its key is
                                    // the dependency and its int entry is the nesting level
                                    // recorded for it.
                                    if ((255 & slots) < 128) {
                                        int index = (group << 3) + slot;
                                        Object dependency = keys[index];
                                        int dependencyLevel = hashes[index];
                                        // Each replayed read is reported at the caller's level
                                        // plus the dependency's recorded depth.
                                        nesting.element = level + dependencyLevel;
                                        Function1 readObserver = snapshotHandle.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(dependency);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                // A group scanned with fewer than 8 slots is the last one, so the
                                // walk stops.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Restores the caller's level after the replay.
                    nesting.element = level;
                } finally {
                    Object[] endContent = observers.content;
                    int endSize = observers.size;
                    for (int i = 0; i < endSize; i++) {
                        ((ObserverHook) endContent[i]).stop();
                    }
                }
            }
            return stateRecord;
        }
        // RecalcLambda fills this map with the reads made during the calculation, measured
        // relative to level.
        DependencyMap newDependencies = new DependencyMap();
        ZeroCurrentRefer holder = CalculationTracker.holder;
        MutableInt nesting = (MutableInt) holder.getScopedValue();
        if (nesting == null) {
            nesting = new MutableInt();
            holder.setScopedValue(nesting);
        }
        int level = nesting.element;
        RecordList observers = androidx.compose.runtime.SnapshotStateKt.derivedStateObservers();
        Object[] content = observers.content;
        int size = observers.size;
        for (int i = 0; i < size; i++) {
            ((ObserverHook) content[i]).start();
        }
        int nextLevel = level + 1;
        Object newValue;
        try {
            // Nested derived states computed inside this calculation see a level one deeper than
            // this one.
            nesting.element = nextLevel;
            newValue = ComposeHelper.runCalculation(provider2, new RecalcLambda(this, nesting, newDependencies, level));
            nesting.element = level;
        } finally {
            Object[] endContent = observers.content;
            int endSize = observers.size;
            for (int i = 0; i < endSize; i++) {
                ((ObserverHook) endContent[i]).stop();
            }
        }
        Object lock = Snapshots.lock;
        synchronized (lock) {
            SnapshotHandle snapshot = Snapshots.currentSnapshot();
            Object previousValue = stateRecord.value;
            EqualityChecker checker;
            // The Unset value means the record was never calculated, so the first run always takes
            // the write branch. An equal value only refreshes the existing record's dependencies
            // and validity.
            if (previousValue != DerivedStateRecord.Unset && (checker = this.policy) != null && checker.areEqual(newValue, previousValue)) {
                stateRecord.dependencies = newDependencies;
                stateRecord.validity = stateRecord.computeValidity(this, snapshot);
            } else {
                DerivedStateRecord current = this.currentRecord;
                StateRecord writable;
                synchronized (lock) {
                    // An overwritable record is copied from currentRecord and stamped with the
                    // current snapshot id before it receives the new dependencies, validity and
                    // value.
                    writable = Snapshots.overwritable(current, this);
                    writable.assign(current);
                    writable.snapshotId = snapshot.getId();
                }
                result = (DerivedStateRecord) writable;
                result.dependencies = newDependencies;
                result.validity = result.computeValidity(this, snapshot);
                result.value = newValue;
            }
        }
        MutableInt outerNesting = (MutableInt) CalculationTracker.holder.getScopedValue();
        // Only the outermost calculation, with the counter back at 0, notifies snapshot observers
        // and stores the current snapshot's id and invalid set on the result.
        if (outerNesting != null && outerNesting.element == 0) {
            Snapshots.currentSnapshot().notifyObservers();
            synchronized (lock) {
                SnapshotHandle snapshot = Snapshots.currentSnapshot();
                result.validSnapshotId = snapshot.getId();
                result.invalid = snapshot.getInvalid();
            }
            return result;
        }
        return result;
    }

    /**
     * Brings the record up to date without reporting any reads, so callers do not become dependent
     * on this state.
     */
    public final DerivedStateRecord readRecord() {
        SnapshotHandle snapshot = Snapshots.currentSnapshot();
        return recalculate((DerivedStateRecord) Snapshots.readable(this.currentRecord, snapshot), snapshot, false, this.calculation);
    }

    /**
     * Reports this state to the read observer first, then reports its dependencies through
     * recalculate, so the reader tracks both.
     */
    @Override
    public final Object getValue() {
        Function1 mc = Snapshots.currentSnapshot().getReadObserver();
        if (mc != null) {
            mc.invoke(this);
        }
        SnapshotHandle snapshot = Snapshots.currentSnapshot();
        return recalculate((DerivedStateRecord) Snapshots.readable(this.currentRecord, snapshot), snapshot, true, this.calculation).value;
    }

    /**
     * Shows the value only when the current record is valid for the current snapshot, otherwise
     * shows "<Not calculated>", followed by the identity hash.
     */
    @Override
    public final String toString() {
        DerivedStateRecord record = (DerivedStateRecord) Snapshots.current(this.currentRecord);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        DerivedStateRecord record2 = (DerivedStateRecord) Snapshots.current(this.currentRecord);
        return ((Object) sb) + (record2.isValid(this, Snapshots.currentSnapshot()) ? String.valueOf(record2.value) : "<Not calculated>") + ")@" + hashCode();
    }
}
