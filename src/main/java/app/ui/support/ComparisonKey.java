/*
 * Value key built from a target, an optional label and a comparison kind. Equality and hashing
 * cover all three fields, so equal keys hash alike in hash-based collections.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ComparisonKey extends AbstractRuleSource {
    public final ComparisonKind kind;
    public final String label;
    public final ResourceHolder2 target;

    public ComparisonKey(ResourceHolder2 resourceHolder2, String str, ComparisonKind comparisonKind) {
        this.target = resourceHolder2;
        this.label = str;
        this.kind = comparisonKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComparisonKey)) {
            return false;
        }
        ComparisonKey comparisonKey = (ComparisonKey) obj;
        // kind is compared by reference with ==, while target and label use the null-safe
        // areEqual.
        return Intrinsics.areEqual(this.target, comparisonKey.target) && Intrinsics.areEqual(this.label, comparisonKey.label) && this.kind == comparisonKey.kind;
    }

    @Override
    public final int hashCode() {
        // Computes ((targetHash * 31 + labelHash) * 31) + kindHash, where a null label contributes
        // 0.
        int iHashCode = this.target.hashCode() * 31;
        String str = this.label;
        return this.kind.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }
}
