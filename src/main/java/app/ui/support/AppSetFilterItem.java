/*
 * Value holder pairing an app id with a label function, exposed through the LabelProvider getter,
 * with equals, hashCode and toString each built from both fields.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

public final class AppSetFilterItem implements LabelProvider {
    public final String appId;
    public final Function1 label;

    public AppSetFilterItem(String appId, Function1 label) {
        this.appId = appId;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSetFilterItem)) {
            return false;
        }
        AppSetFilterItem other = (AppSetFilterItem) obj;
        if (!ObjectChecks.areEqual(this.appId, other.appId)) {
            return false;
        }
        // The label function is compared too, so two items with the same id but label functions
        // that are not equal count as different.
        if (!ObjectChecks.areEqual(this.label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final Function1 getLabel() {
        return this.label;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * appId hash + label hash from the same two fields equals checks; for
        // example hashes 2 and 5 give 67.
        return this.label.hashCode() + (this.appId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppSetFilterItem(id=" + this.appId + ", label=" + this.label + ")";
    }
}
