/*
 * Immutable snapshot of a work item: id, state, tags, output and progress data, attempt and
 * generation counters, constraints, scheduling times and stop reason, with value-based equality
 * and hashing.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.HashSet;
import java.util.UUID;

public final class WorkInfo {
    public final Constraints constraints;
    public final int generation;
    public final UUID id;
    public final long initialDelayMillis;
    public final Data outputData;
    public final PeriodicityInfo periodicityInfo;
    public final Data progress;
    public final long nextScheduleTimeMillis;
    public final int runAttemptCount;
    public final WorkState state;
    public final int stopReason;
    public final HashSet tags;

    public WorkInfo(UUID uuid, WorkState workState, HashSet hashSet, Data data, Data data2, int i, int i2, Constraints constraints, long j, PeriodicityInfo periodicityInfo, long j2, int i3) {
        // Only state, outputData and progress are null-checked here. equals and hashCode also
        // dereference id, tags and constraints, so those must be non-null as well.
        Intrinsics.checkNotNullParameter(workState, "state");
        Intrinsics.checkNotNullParameter(data, "outputData");
        Intrinsics.checkNotNullParameter(data2, "progress");
        this.id = uuid;
        this.state = workState;
        this.tags = hashSet;
        this.outputData = data;
        this.progress = data2;
        this.runAttemptCount = i;
        this.generation = i2;
        this.constraints = constraints;
        this.initialDelayMillis = j;
        this.periodicityInfo = periodicityInfo;
        this.nextScheduleTimeMillis = j2;
        this.stopReason = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison rejects null and any object that is not exactly a WorkInfo.
        if (obj != null && WorkInfo.class.equals(obj.getClass())) {
            WorkInfo workInfo = (WorkInfo) obj;
            // Int fields are compared first, so most mismatches exit before the Data and set
            // comparisons. All twelve fields take part. periodicityInfo may be null because it is
            // compared with areEqual.
            return this.runAttemptCount == workInfo.runAttemptCount && this.generation == workInfo.generation && this.id.equals(workInfo.id) && this.state == workInfo.state && Intrinsics.areEqual(this.outputData, workInfo.outputData) && this.constraints.equals(workInfo.constraints) && this.initialDelayMillis == workInfo.initialDelayMillis && Intrinsics.areEqual(this.periodicityInfo, workInfo.periodicityInfo) && this.nextScheduleTimeMillis == workInfo.nextScheduleTimeMillis && this.stopReason == workInfo.stopReason && this.tags.equals(workInfo.tags) && Intrinsics.areEqual(this.progress, workInfo.progress);
        }
        return false;
    }

    public final int hashCode() {
        PeriodicityInfo periodicityInfo = this.periodicityInfo;
        // Folds id, state, outputData, tags, progress, runAttemptCount, generation and constraints
        // in that order, multiplying by 31 at each step. Int overflow simply wraps.
        int hashCode = (this.constraints.hashCode() + ((((this.progress.hashCode() + ((this.tags.hashCode() + ((this.outputData.hashCode() + ((this.state.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31) + this.runAttemptCount) * 31) + this.generation) * 31;
        int i = HashHelper.addLong(hashCode * 31, 31, this.initialDelayMillis);
        // The two long fields are mixed in through HashHelper.addLong on either side of
        // periodicityInfo's hash, and a null periodicityInfo contributes 0.
        int i2 = HashHelper.addLong((i + (periodicityInfo != null ? periodicityInfo.hashCode() : 0)) * 31, 31, this.nextScheduleTimeMillis);
        return Integer.hashCode(this.stopReason) + i2;
    }

    public final String toString() {
        // Fields print in a different order from equals, and the id is wrapped in single quotes.
        StringBuilder sb = new StringBuilder("WorkInfo{id='");
        sb.append(this.id);
        sb.append("', state=");
        sb.append(this.state);
        sb.append(", outputData=");
        sb.append(this.outputData);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", runAttemptCount=");
        sb.append(this.runAttemptCount);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", constraints=");
        sb.append(this.constraints);
        sb.append(", initialDelayMillis=");
        sb.append(this.initialDelayMillis);
        sb.append(", periodicityInfo=");
        sb.append(this.periodicityInfo);
        sb.append(", nextScheduleTimeMillis=");
        sb.append(this.nextScheduleTimeMillis);
        sb.append("}, stopReason=");
        sb.append(this.stopReason);
        return sb.toString();
    }
}
