/*
 * Holds a rule's id, name, label, type, icon index, regex flag and regex name, and compares them
 * by value. The constructor rejects a null name or label, so only regexName can be null. equals
 * and hashCode both cover all seven fields, which keeps equal entities hash-equal.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class RuleEntity {

    public final int id;
    public final String name;
    public final String label;
    public final int type;
    public final int iconIndex;
    public final boolean isRegexRule;
    public final String regexName;

    public RuleEntity(
            int id,
            String name,
            String label,
            int type,
            int iconIndex,
            boolean isRegexRule,
            String regexName) {
        // name and label are required; regexName may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(label, "label");
        // The fields are assigned only after both null checks, so a null name or label throws
        // before any field is set.
        this.id = id;
        this.name = name;
        this.label = label;
        this.type = type;
        this.iconIndex = iconIndex;
        this.isRegexRule = isRegexRule;
        this.regexName = regexName;
    }

    @Override
    public String toString() {
        // Every field is printed, and a null regexName appears as the text null.
        return "RuleEntity(id="
                + this.id
                + ", name="
                + this.name
                + ", label="
                + this.label
                + ", type="
                + this.type
                + ", iconIndex="
                + this.iconIndex
                + ", isRegexRule="
                + this.isRegexRule
                + ", regexName="
                + this.regexName
                + ')';
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order equals checks them, each step multiplying by 31.
        int result = CodeUtils.hashString(CodeUtils.hashString(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.label);
        result = HashUtils.hashInt(this.type, result, 31);
        result = CodeUtils.hashBoolean(HashUtils.hashInt(this.iconIndex, result, 31), 31, this.isRegexRule);
        // regexName is read into a local once, so the null check and the hashCode call use the
        // same reference.
        String regex = this.regexName;
        // A null regexName adds 0 to the hash.
        return result + (regex == null ? 0 : regex.hashCode());
    }

    /**
     * Every field must match, so the same id with any other field changed is unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuleEntity)) {
            return false;
        }
        RuleEntity ruleEntity = (RuleEntity) other;
        // id is compared first as a plain int, so entities with different ids are rejected before
        // any string is compared.
        if (this.id != ruleEntity.id) {
            return false;
        }
        // name and label are compared by equals, not by reference, so two distinct strings with
        // the same text match.
        if (!Intrinsics.areEqual(this.name, ruleEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, ruleEntity.label)) {
            return false;
        }
        if (this.type != ruleEntity.type) {
            return false;
        }
        if (this.iconIndex != ruleEntity.iconIndex) {
            return false;
        }
        if (this.isRegexRule != ruleEntity.isRegexRule) {
            return false;
        }
        // Null-aware comparison: two null regex names count as equal.
        return Intrinsics.areEqual(this.regexName, ruleEntity.regexName);
    }
}
