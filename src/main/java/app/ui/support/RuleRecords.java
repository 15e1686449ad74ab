/*
 * Builds a RuleRecord from raw JSON plus format, version code, author and enabled flag, and stamps
 * both timestamps from the current clock.
 */
package app.ui.support;

import github.tornaco.android.thanos.db.profile.RuleRecord;

public abstract class RuleRecords {
    public static final RuleRecord createRuleRecord(String rawJson, int format, int versionCode, String author, boolean enabled) {
        // The two currentTimeMillis calls are separate, so on a new record the creation and update
        // times can differ by a millisecond.
        RuleRecord ruleRecord = RuleRecord.builder().creationTime(System.currentTimeMillis())
                .lastUpdateTime(System.currentTimeMillis()).format(format).author(author).enabled(enabled)
                .rawJson(rawJson).versionCode(versionCode).build();
        Checks.checkNotNullExpressionValue(ruleRecord, "build(...)");
        return ruleRecord;
    }
}
