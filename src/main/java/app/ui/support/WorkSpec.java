/*
 * Holds the full description of one unit of background work: its identity, state, worker class,
 * input and output data, constraints, backoff settings and periodic timing. A bit-mask constructor
 * fills omitted arguments with defaults and forwards to the full constructor. The full constructor
 * checks the non-null and enum arguments before storing them. calculateNextRunTime gathers the
 * timing fields and leaves the arithmetic to WorkTiming. equals and hashCode cover every field,
 * while toString shows only the id.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import androidx.work.OverwritingInputMerger;

public final class WorkSpec {
    public static final SortKeyFactory Companion;
    /**
     * Built once at class load from WorkLogger.tagWithPrefix and checked to be non-null there.
     */
    public static final String TAG;
    public final String inputMergerClassName;
    /**
     * input, expedited, intervalDuration, traceTag, lastEnqueueTime, scheduleRequestedAt,
     * flexDuration and state are not final. Because equals and hashCode read them, changing one
     * after the spec is stored in a hash-based collection changes its hash.
     */
    public WorkData input;
    public boolean expedited;
    public final Constraints constraints;
    /**
     * When the state is ENQUEUED, a count above zero makes calculateNextRunTime treat the spec as
     * backed off.
     */
    public final int runAttemptCount;
    /**
     * Any nonzero value, negative ones included, makes isPeriodic true.
     */
    public long intervalDuration;
    public String traceTag;
    public long lastEnqueueTime;
    public final long minimumRetentionDuration;
    public final int backoffPolicy;
    public final long backoffDelayDuration;
    public final int generation;
    public final int outOfQuotaPolicy;
    public long scheduleRequestedAt;
    public final int stopReason;
    public long flexDuration;
    public final int stopReasonExtra;
    public final String workerClassName;
    public final String workSpecId;
    /**
     * ENQUEUED is the value chosen when bit 2 is set in the defaults mask.
     */
    public WorkState state;
    public final WorkData output;
    public final int periodCount;
    public final long nextScheduleTimeOverride;
    public final long periodStartTime;

    static {
        String tag = WorkLogger.tagWithPrefix("WorkSpec");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkSpec\")");
        TAG = tag;
        Companion = new SortKeyFactory(15);
    }

    // Each set bit in defaults selects the default value of the matching argument; generation always starts at 0
    public WorkSpec(String id, WorkState state, String workerClassName, String inputMergerClassName, WorkData input, WorkData output, long scheduleRequestedAt, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long periodStartTime, long minimumRetentionDuration, boolean expedited, int outOfQuotaPolicy, int periodCount, long nextScheduleTimeOverride, int stopReason, int stopReasonExtra, String traceTag, int defaults) {
        // Bits 1 and 4 are never tested, so id and workerClassName always pass through as given.
        // For example, defaults = 2 | 4096 = 4098 sets state to ENQUEUED and backoffDelayDuration
        // to 30000, and every other argument is taken as passed. defaults = 512 alone replaces
        // constraints with Constraints.NONE, and bit 8388608 turns traceTag into null.
        this(id, (defaults & 2) != 0 ? WorkState.ENQUEUED : state, workerClassName, (defaults & 8) != 0 ? OverwritingInputMerger.class.getName() : inputMergerClassName, (defaults & 16) != 0 ? WorkData.EMPTY : input, (defaults & 32) != 0 ? WorkData.EMPTY : output, (defaults & 64) != 0 ? 0L : scheduleRequestedAt, (defaults & 128) != 0 ? 0L : intervalDuration, (defaults & 256) != 0 ? 0L : flexDuration, (defaults & 512) != 0 ? Constraints.NONE : constraints, (defaults & 1024) != 0 ? 0 : runAttemptCount, (defaults & 2048) != 0 ? 1 : backoffPolicy, (defaults & 4096) != 0 ? 30000L : backoffDelayDuration, (defaults & 8192) != 0 ? -1L : lastEnqueueTime, (defaults & 16384) != 0 ? 0L : periodStartTime, (32768 & defaults) != 0 ? -1L : minimumRetentionDuration, (65536 & defaults) != 0 ? false : expedited, (defaults & 131072) != 0 ? 1 : outOfQuotaPolicy, (defaults & 262144) != 0 ? 0 : periodCount, 0, (1048576 & defaults) != 0 ? Long.MAX_VALUE : nextScheduleTimeOverride, (2097152 & defaults) != 0 ? 0 : stopReason, (4194304 & defaults) != 0 ? -256 : stopReasonExtra, (defaults & 8388608) != 0 ? null : traceTag);
    }

    public WorkSpec(String id, WorkState state, String workerClassName, String inputMergerClassName, WorkData input, WorkData output, long scheduleRequestedAt, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long periodStartTime, long minimumRetentionDuration, boolean expedited, int outOfQuotaPolicy, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, int stopReasonExtra, String traceTag) {
        // Each reference argument except traceTag must be non-null, and both policy ints pass an
        // enum check. A failing argument therefore throws before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(inputMergerClassName, "inputMergerClassName");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(constraints, "constraints");
        HashUtils.checkEnumParameter(backoffPolicy, "backoffPolicy");
        HashUtils.checkEnumParameter(outOfQuotaPolicy, "outOfQuotaPolicy");
        this.workSpecId = id;
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodStartTime = periodStartTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        // There is no default bit for generation: it arrives here as 0 from the bit-mask
        // constructor, or as given by direct callers.
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.stopReasonExtra = stopReasonExtra;
        this.traceTag = traceTag;
    }

    public final long calculateNextRunTime() {
        // A spec counts as backed off only when it is ENQUEUED with at least one attempt. State
        // ENQUEUED with runAttemptCount 2 gives true, while any other state or a count of 0 gives
        // false.
        boolean isBackedOff = this.state == WorkState.ENQUEUED && this.runAttemptCount > 0;
        long lastEnqueue = this.lastEnqueueTime;
        boolean periodic = isPeriodic();
        long scheduleRequested = this.scheduleRequestedAt;
        long flex = this.flexDuration;
        long interval = this.intervalDuration;
        long override = this.nextScheduleTimeOverride;
        // All scheduling inputs are read into locals and passed in this fixed order, and
        // WorkTiming does the computation. Swapping two long arguments here would still compile
        // but would change the result.
        return WorkTiming.calculateNextRunTime(isBackedOff, this.runAttemptCount, this.backoffPolicy, this.backoffDelayDuration, lastEnqueue, this.periodCount, periodic, scheduleRequested, flex, interval, override);
    }

    public final boolean hasConstraints() {
        // Compared by equals against Constraints.NONE, so a spec built with bit 512 in defaults
        // reports no constraints.
        return !Intrinsics.areEqual(Constraints.NONE, this.constraints);
    }

    public final boolean isPeriodic() {
        return this.intervalDuration != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkSpec)) {
            return false;
        }
        WorkSpec other = (WorkSpec) obj;
        // Every field must match, generation and stopReasonExtra included, so two specs with the
        // same id but different states are unequal.
        return Intrinsics.areEqual(this.workSpecId, other.workSpecId) && this.state == other.state && Intrinsics.areEqual(this.workerClassName, other.workerClassName) && Intrinsics.areEqual(this.inputMergerClassName, other.inputMergerClassName) && Intrinsics.areEqual(this.input, other.input) && Intrinsics.areEqual(this.output, other.output) && this.scheduleRequestedAt == other.scheduleRequestedAt && this.intervalDuration == other.intervalDuration && this.flexDuration == other.flexDuration && Intrinsics.areEqual(this.constraints, other.constraints) && this.runAttemptCount == other.runAttemptCount && this.backoffPolicy == other.backoffPolicy && this.backoffDelayDuration == other.backoffDelayDuration && this.lastEnqueueTime == other.lastEnqueueTime && this.periodStartTime == other.periodStartTime && this.minimumRetentionDuration == other.minimumRetentionDuration && this.expedited == other.expedited && this.outOfQuotaPolicy == other.outOfQuotaPolicy && this.periodCount == other.periodCount && this.generation == other.generation && this.nextScheduleTimeOverride == other.nextScheduleTimeOverride && this.stopReason == other.stopReason && this.stopReasonExtra == other.stopReasonExtra && Intrinsics.areEqual(this.traceTag, other.traceTag);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as in equals; each helper call receives the running
        // value, the multiplier 31 and one field.
        int result = this.workSpecId.hashCode() * 31;
        result = CodeUtils.hashString(CodeUtils.hashString((this.state.hashCode() + result) * 31, 31, this.workerClassName), 31, this.inputMergerClassName);
        result = (this.input.hashCode() + result) * 31;
        result = HashSupport.hashLong(HashSupport.hashLong(HashSupport.hashLong((this.output.hashCode() + result) * 31, 31, this.scheduleRequestedAt), 31, this.intervalDuration), 31, this.flexDuration);
        result = (this.constraints.hashCode() + result) * 31;
        result = HashUtils.hashInt(this.runAttemptCount, result, 31);
        result = CodeUtils.hashBoolean(HashSupport.hashLong(HashSupport.hashLong(HashSupport.hashLong(HashSupport.hashLong((ExceptionFactory.enumHash(this.backoffPolicy) + result) * 31, 31, this.backoffDelayDuration), 31, this.lastEnqueueTime), 31, this.periodStartTime), 31, this.minimumRetentionDuration), 31, this.expedited);
        result = (ExceptionFactory.enumHash(this.outOfQuotaPolicy) + result) * 31;
        result = HashUtils.hashInt(this.periodCount, result, 31);
        result = HashSupport.hashLong(HashUtils.hashInt(this.generation, result, 31), 31, this.nextScheduleTimeOverride);
        result = HashUtils.hashInt(this.stopReason, result, 31);
        result = HashUtils.hashInt(this.stopReasonExtra, result, 31);
        String str = this.traceTag;
        // A null traceTag adds 0, and traceTag is added after the last multiply, so it only shifts
        // the final sum.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Only the id appears, so id "abc" prints as {WorkSpec: abc} whatever the state or timing.
        return "{WorkSpec: " + this.workSpecId + '}';
    }
}
