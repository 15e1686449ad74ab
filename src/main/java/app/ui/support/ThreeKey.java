/*
 * Value key made of three TargetHolder parts, compared and hashed by value; equals and hashCode
 * dereference first and second directly, while hashCode allows a null third.
 */
package app.ui.support;

public final class ThreeKey {
    public final TargetHolder first;
    public final TargetHolder second;
    public final TargetHolder third;

    public ThreeKey(TargetHolder first, TargetHolder second, TargetHolder third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ThreeKey)) {
            return false;
        }
        ThreeKey threeKey = (ThreeKey) other;
        // third is compared with NullChecks.isSameValue, in line with hashCode's handling of a
        // null third.
        return this.first.equals(threeKey.first) && this.second.equals(threeKey.second) && NullChecks.isSameValue(this.third, threeKey.third);
    }

    @Override
    public final int hashCode() {
        // Hashes combine as second + 31*first, then third + 31*that when third is present. For
        // example, hashes 1, 2 and 3 give 2+31=33, then 3+31*33=1026; a null third leaves 33.
        int hashCode = this.second.hashCode() + this.first.hashCode() * 31;
        TargetHolder targetHolder = this.third;
        if (targetHolder != null) {
            return targetHolder.hashCode() + hashCode * 31;
        }
        return hashCode;
    }
}
