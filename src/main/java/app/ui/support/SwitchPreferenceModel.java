/*
 * Immutable value describing a switch preference row: a title, an optional summary and icon, a
 * long-summary flag, the checked state and a callback for changes. The constructor applies
 * Kotlin-style defaults through a bit mask. equals, hashCode and toString cover all six fields.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class SwitchPreferenceModel implements IconOwner {
    public final String title;
    public final String summary;
    public final boolean hasLongSummary;
    public final Integer icon;
    public final boolean checked;
    public final Function1 onCheckChanged;

    public SwitchPreferenceModel(String title, String summary, boolean hasLongSummary, Integer icon, boolean checked, Function1 onCheckChanged, int mask) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCheckChanged, "onCheckChanged");
        // Bits of mask mark defaulted arguments: 2 makes summary null, 4 makes hasLongSummary false,
        // and 8 makes icon null. Title, checked and onCheckChanged are always taken as given.
        summary = (mask & 2) != 0 ? null : summary;
        hasLongSummary = (mask & 4) != 0 ? false : hasLongSummary;
        icon = (mask & 8) != 0 ? null : icon;
        this.title = title;
        this.summary = summary;
        this.hasLongSummary = hasLongSummary;
        this.icon = icon;
        this.checked = checked;
        this.onCheckChanged = onCheckChanged;
    }

    @Override
    public final boolean isSelected() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchPreferenceModel)) {
            return false;
        }
        SwitchPreferenceModel switchPreferenceModel = (SwitchPreferenceModel) obj;
        // Fields compare in declaration order, with the nullable summary and icon handled by
        // Intrinsics.areEqual; any field added here must also feed hashCode.
        return Intrinsics.areEqual(this.title, switchPreferenceModel.title) && Intrinsics.areEqual(this.summary, switchPreferenceModel.summary) && this.hasLongSummary == switchPreferenceModel.hasLongSummary && Intrinsics.areEqual(this.icon, switchPreferenceModel.icon) && this.checked == switchPreferenceModel.checked && Intrinsics.areEqual(this.onCheckChanged, switchPreferenceModel.onCheckChanged);
    }

    @Override
    public final Integer getIcon() {
        return this.icon;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, using 961 (31
        // squared) where two steps are merged, and a null summary or icon adds 0. The trailing
        // Boolean.hashCode(false), 1237, is the same for every instance, so equal models still
        // hash equally.
        int hashCode = this.title.hashCode() * 31;
        String str = this.summary;
        int hashBoolean = CodeUtils.hashBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.hasLongSummary);
        Integer num = this.icon;
        int hashBoolean2 = CodeUtils.hashBoolean((hashBoolean + (num == null ? 0 : num.hashCode())) * 961, 961, this.checked);
        return Boolean.hashCode(false) + ((this.onCheckChanged.hashCode() + hashBoolean2) * 31);
    }

    @Override
    public final String toString() {
        // Prints checked under the label value and adds fixed badge, onClick and isDecor entries
        // that no field backs.
        return "SwitchPreference(title=" + this.title + ", summary=" + this.summary + ", hasLongSummary=" + this.hasLongSummary + ", icon=" + this.icon + ", badge=null, value=" + this.checked + ", onClick=null, onCheckChanged=" + this.onCheckChanged + ", isDecor=false)";
    }
}
