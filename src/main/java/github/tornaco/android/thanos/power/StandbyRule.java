/*
 * Wraps one raw standby rule string for the list. The value is final and kept exactly as the
 * service returned it.
 */
package github.tornaco.android.thanos.power;

/**
 * A standby rule as the activity manager keeps it: the raw text, unparsed (a row of
 * ActivityStandbyRulesBinding's list).
 */
public final class StandbyRule {
    public final String raw;

    public StandbyRule(String raw) {
        this.raw = raw;
    }
}
