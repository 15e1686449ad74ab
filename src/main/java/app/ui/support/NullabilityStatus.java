/*
 * Immutable value holding report levels before and after a version, with equals, hashCode and
 * toString covering all three fields. The two-argument constructor uses one level on both sides
 * and sets the version to 1.0.0 only when bit 2 of its mask is set, leaving it null otherwise.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * Status of nullability annotation reporting.
 *
 * @property reportLevelBefore Report level before {@code sinceVersion}
 * @property sinceVersion Version from which {@code reportLevelAfter} applies
 * @property reportLevelAfter Report level from {@code sinceVersion} on
 */
public final class NullabilityStatus {
    public final ReportLevel reportLevelBefore;
    public final ReportLevel reportLevelAfter;
    public final KotlinVersion sinceVersion;

    /**
     * Mask 6 has bit 2 set, so DEFAULT is STRICT on both sides with version 1.0.0.
     */
    public static final NullabilityStatus DEFAULT = new NullabilityStatus(ReportLevel.STRICT, 6);

    public NullabilityStatus(ReportLevel reportLevelBefore, KotlinVersion sinceVersion, ReportLevel reportLevelAfter) {
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    public NullabilityStatus(ReportLevel reportLevel, int i) {
        // Only bit 2 of i matters here: i = 4 leaves the version null, while i = 2 or i = 6 gives
        // 1.0.0.
        this(
                reportLevel,
                (i & 2) != 0 ? new KotlinVersion(1, 0, 0) : null,
                reportLevel
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullabilityStatus)) {
            return false;
        }
        NullabilityStatus nullabilityStatus = (NullabilityStatus) obj;
        if (this.reportLevelBefore != nullabilityStatus.reportLevelBefore) {
            return false;
        }
        // The version may be null on either side, and areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual((Object) this.sinceVersion, (Object) nullabilityStatus.sinceVersion)) {
            return false;
        }
        return this.reportLevelAfter == nullabilityStatus.reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.reportLevelBefore.hashCode() * 31;
        KotlinVersion kotlinVersion = this.sinceVersion;
        // Computed as (before * 31 + packed) * 31 + after, using 0 for a null version, so objects
        // that are equal hash the same.
        return this.reportLevelAfter.hashCode() + ((hashCode + (kotlinVersion == null ? 0 : kotlinVersion.packed)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JavaNullabilityAnnotationsStatus(reportLevelBefore=");
        sb.append(this.reportLevelBefore);
        sb.append(", sinceVersion=");
        sb.append(this.sinceVersion);
        sb.append(", reportLevelAfter=");
        sb.append(this.reportLevelAfter);
        sb.append(')');
        return sb.toString();
    }
}
