/*
 * Bundles one online profile with its rule info, the raw profile JSON and two flags, installed and
 * has-update. Every field is final and set once in the constructor. equals, hashCode and toString
 * all cover the same five fields, so two items built from equal parts compare equal and hash
 * alike.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.thanos.android.module.profile.repo.OnlineProfile;

public final class OnlineProfileItem {
    public final RuleInfo ruleInfo;
    public final boolean isInstalled;
    public final boolean hasUpdate;
    public final String rawProfileJson;
    public final OnlineProfile profile;

    /**
     * Arguments are stored as given, with no null checks, so a null profile or ruleInfo is
     * accepted here and only fails later in hashCode.
     */
    public OnlineProfileItem(OnlineProfile profile, RuleInfo ruleInfo, String rawProfileJson, boolean isInstalled, boolean hasUpdate) {
        this.profile = profile;
        this.ruleInfo = ruleInfo;
        this.rawProfileJson = rawProfileJson;
        this.isInstalled = isInstalled;
        this.hasUpdate = hasUpdate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineProfileItem)) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already returned false for
        // any other type.
        OnlineProfileItem onlineProfileItem = (OnlineProfileItem) other;
        // All five fields take part, null-tolerant through areEqual.
        return Intrinsics.areEqual(this.profile, onlineProfileItem.profile) && Intrinsics.areEqual(this.ruleInfo, onlineProfileItem.ruleInfo) && Intrinsics.areEqual(this.rawProfileJson, onlineProfileItem.rawProfileJson) && this.isInstalled == onlineProfileItem.isInstalled && this.hasUpdate == onlineProfileItem.hasUpdate;
    }

    @Override
    public final int hashCode() {
        // Seeds with (ruleInfo hash + profile hash * 31) * 31, then folds in the JSON, isInstalled
        // and hasUpdate. profile and ruleInfo are dereferenced, so both must be non-null here.
        return Boolean.hashCode(this.hasUpdate) + CodeUtils.hashBoolean(CodeUtils.hashString((this.ruleInfo.hashCode() + (this.profile.hashCode() * 31)) * 31, 31, this.rawProfileJson), 31, this.isInstalled);
    }

    @Override
    public final String toString() {
        // The profile field is labelled onlineProfile in this output.
        StringBuilder sb = new StringBuilder("OnlineProfileItem(onlineProfile=");
        // A null profile, ruleInfo or rawProfileJson is appended as the text null rather than
        // throwing.
        sb.append(this.profile);
        sb.append(", ruleInfo=");
        sb.append(this.ruleInfo);
        sb.append(", rawProfileJson=");
        sb.append(this.rawProfileJson);
        sb.append(", isInstalled=");
        sb.append(this.isInstalled);
        sb.append(", hasUpdate=");
        return StringBuilderUtils.appendWithSuffix(sb, this.hasUpdate, ")");
    }
}
