/*
 * Builds one shared instance when the class loads. The static block picks a global report level
 * from the JSR-305 defaults and the current Kotlin version, derives a migration level from it and
 * wraps both in settings. The constructor then records whether warnings are ignored, and toString
 * prints the settings alongside the shared report-level function.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class JavaTypeEnhancementState {
    public static final JavaTypeEnhancementState INSTANCE;
    public final Jsr305Settings state;
    public final boolean isIgnoringWarnings;

    static {
        QualifiedName annotationName = DefaultReportLevels.ANNOTATION_FQ_NAME;
        KotlinVersion configuredVersion = KotlinVersion.CURRENT;
        Intrinsics.checkNotNullParameter(configuredVersion, "configuredKotlinVersion");
        NullabilityAnnotationStatus status = DefaultReportLevels.JSR305_DEFAULTS;
        KotlinVersion sinceVersion = status.sinceVersion;
        // The newer level applies once the configured version has reached sinceVersion
        ReportLevel globalLevel = sinceVersion != null && sinceVersion.version - configuredVersion.version <= 0 ? status.levelAfter : status.levelBefore;
        Intrinsics.checkNotNullParameter(globalLevel, "globalReportLevel");
        // WARN gives no migration level (null); any other global level is reused as the migration
        // level. A null sinceVersion always selects levelBefore.
        ReportLevel migrationLevel = globalLevel == ReportLevel.WARN ? null : globalLevel;
        Jsr305Settings settings = new Jsr305Settings(globalLevel, migrationLevel);
        AnnotationReportLevelFunction reportLevelFunction = AnnotationReportLevelFunction.INSTANCE;
        INSTANCE = new JavaTypeEnhancementState(settings);
    }

    public JavaTypeEnhancementState(Jsr305Settings state) {
        AnnotationReportLevelFunction reportLevelFunction = AnnotationReportLevelFunction.INSTANCE;
        this.state = state;
        // Warnings count as ignored if the settings are disabled or the shared function reports
        // IGNORE for the default annotation name.
        this.isIgnoringWarnings = state.isDisabled || reportLevelFunction.reportLevelFor(DefaultReportLevels.ANNOTATION_FQ_NAME) == ReportLevel.IGNORE;
    }

    @Override
    public final String toString() {
        return "JavaTypeEnhancementState(jsr305=" + this.state + ", getReportLevelForAnnotation=" + AnnotationReportLevelFunction.INSTANCE + ")";
    }
}
