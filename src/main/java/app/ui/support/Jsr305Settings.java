/*
 * Holds a global ReportLevel, a migration ReportLevel and a per-annotation level map, and
 * precomputes allIgnored from the two levels; equals, hashCode and toString cover the levels and
 * the map but not allIgnored, which follows from the levels.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class Jsr305Settings {
    public final boolean allIgnored;
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map userDefinedLevelForSpecificAnnotation;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel reportLevel) {
        // This constructor always uses EmptyAlignmentMap.INSTANCE as the per-annotation map.
        Map map = EmptyAlignmentMap.INSTANCE;
        this.globalLevel = globalLevel;
        this.migrationLevel = reportLevel;
        this.userDefinedLevelForSpecificAnnotation = map;
        CoroutineLauncher.launch(new SwitchSupplier(this, 18));
        ReportLevel reportLevel2 = ReportLevel.IGNORE;
        // True only when both levels are IGNORE; a null migration level makes it false.
        this.allIgnored = globalLevel == reportLevel2 && reportLevel == reportLevel2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Jsr305Settings)) {
            return false;
        }
        Jsr305Settings jsr305Settings = (Jsr305Settings) obj;
        if (this.globalLevel != jsr305Settings.globalLevel || this.migrationLevel != jsr305Settings.migrationLevel) {
            return false;
        }
        return Intrinsics.areEqual(this.userDefinedLevelForSpecificAnnotation, jsr305Settings.userDefinedLevelForSpecificAnnotation);
    }

    public int hashCode() {
        // globalLevel is dereferenced, so it must be non-null here, while a null migrationLevel
        // contributes 0; the result is (global*31 + migration)*31 + map.
        int iHashCode = this.globalLevel.hashCode() * 31;
        ReportLevel reportLevel = this.migrationLevel;
        return this.userDefinedLevelForSpecificAnnotation.hashCode() + ((iHashCode + (reportLevel == null ? 0 : reportLevel.hashCode())) * 31);
    }

    public String toString() {
        ReportLevel reportLevel = this.globalLevel;
        ReportLevel reportLevel2 = this.migrationLevel;
        Map map = this.userDefinedLevelForSpecificAnnotation;
        return "Jsr305Settings(globalLevel=" + reportLevel + ", migrationLevel=" + reportLevel2
                + ", userDefinedLevelForSpecificAnnotation=" + map + ")";
    }
}
