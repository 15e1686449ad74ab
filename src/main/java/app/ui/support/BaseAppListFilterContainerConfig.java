/*
 * Holds the settings for an app-list filter container: a feature id, an app bar, an item key, a
 * description function, a list of fabs, an optional switch bar, an optional batch operation config
 * and foot content. The main constructor checks two of its arguments for null and stores them all.
 * The mask constructor swaps in defaults and then delegates to it. equals and hashCode walk the
 * fields in constructor order, so both change together if a field is added.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Value object. equals, hashCode and toString cover all eight fields.
 */
public final class BaseAppListFilterContainerConfig {
    public final String featureId;
    public final AppItemKey appItemConfig;
    public final BatchOperationConfig batchOperationConfig;
    public final Function2 footContent;
    public final Function1 featureDescription;
    public final List fabs;
    public final SwitchBarConfig switchBarConfig;
    public final AppBarConfig appBarConfig;

    /**
     * Only featureDescription and fabs are checked here. A null in either throws from Intrinsics
     * with the parameter's name before any field is set, and every other argument is stored
     * exactly as passed.
     */
    public BaseAppListFilterContainerConfig(String featureId, AppBarConfig appBarConfig, AppItemKey appItemConfig, Function1 featureDescription, List fabs, SwitchBarConfig switchBarConfig, BatchOperationConfig batchOperationConfig, Function2 footContent) {
        Intrinsics.checkNotNullParameter(featureDescription, "featureDescription");
        Intrinsics.checkNotNullParameter(fabs, "fabs");
        this.featureId = featureId;
        this.appBarConfig = appBarConfig;
        this.appItemConfig = appItemConfig;
        this.featureDescription = featureDescription;
        this.fabs = fabs;
        this.switchBarConfig = switchBarConfig;
        this.batchOperationConfig = batchOperationConfig;
        this.footContent = footContent;
    }

    /**
     * Each set mask bit replaces an argument with its default: 8 featureDescription, 16 fabs, 32
     * switchBarConfig, 64 batchOperationConfig. footContent is always NoFootContent here, whatever
     * the mask. For example, mask 48 drops fabs and switchBarConfig.
     */
    public BaseAppListFilterContainerConfig(String featureId, AppBarConfig appBarConfig, AppItemKey appItemConfig, Function1 featureDescription, List fabs, SwitchBarConfig switchBarConfig, BatchOperationConfig batchOperationConfig, int mask) {
        // Delegating keeps the main constructor's null checks, so a clear bit 8 or 16 with a null
        // argument still throws. Bits 1, 2 and 4 are never read, so mask 0 passes every argument
        // through except footContent.
        this(featureId, appBarConfig, appItemConfig, (mask & 8) != 0 ? DefaultFilterConfig.DEFAULT_FEATURE_DESCRIPTION : featureDescription, (mask & 16) != 0 ? kotlin.collections.CollectionsKt.emptyList() : fabs, (mask & 32) != 0 ? null : switchBarConfig, (mask & 64) != 0 ? null : batchOperationConfig, NoFootContent.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference: equal without comparing fields.
        if (this == other) {
            return true;
        }
        // The class is final, so this admits only this exact type, and null fails here.
        if (!(other instanceof BaseAppListFilterContainerConfig)) {
            return false;
        }
        BaseAppListFilterContainerConfig other2 = (BaseAppListFilterContainerConfig) other;
        // areEqual counts two nulls as equal, so two configs that both lack a switch bar or a
        // batch config still match on those fields.
        if (!Intrinsics.areEqual(this.featureId, other2.featureId) || !Intrinsics.areEqual(this.appBarConfig, other2.appBarConfig) || !Intrinsics.areEqual(this.appItemConfig, other2.appItemConfig) || !Intrinsics.areEqual(this.featureDescription, other2.featureDescription) || !Intrinsics.areEqual(this.fabs, other2.fabs) || !Intrinsics.areEqual(this.switchBarConfig, other2.switchBarConfig) || !Intrinsics.areEqual(this.batchOperationConfig, other2.batchOperationConfig) || !Intrinsics.areEqual(this.footContent, other2.footContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // featureId, appBarConfig, appItemConfig and featureDescription must be non-null here.
        // Only switchBarConfig and batchOperationConfig may be null.
        int hashCode = HashSupport.combine(this.fabs, (this.featureDescription.hashCode() + ((this.appItemConfig.hashCode() + ((this.appBarConfig.hashCode() + (this.featureId.hashCode() * 31)) * 31)) * 31)) * 31, 31);
        // A null switchBarConfig adds 0, and the running total is multiplied by 31 before the next
        // field is added.
        SwitchBarConfig switchBarConfig = this.switchBarConfig;
        int hashCode2 = (hashCode + (switchBarConfig == null ? 0 : switchBarConfig.hashCode())) * 31;
        // footContent is added last with no multiply after it, so it is the one field whose hash
        // is not scaled by 31.
        BatchOperationConfig batchOperationConfig = this.batchOperationConfig;
        // batchOperationConfig adds the hash of its config field.
        return this.footContent.hashCode() + ((hashCode2 + (batchOperationConfig != null ? batchOperationConfig.config.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // String concatenation prints absent optional configs as null.
        return "BaseAppListFilterContainerConfig(featureId=" + this.featureId + ", appBarConfig=" + this.appBarConfig + ", appItemConfig=" + this.appItemConfig + ", featureDescription=" + this.featureDescription + ", fabs=" + this.fabs + ", switchBarConfig=" + this.switchBarConfig + ", batchOperationConfig=" + this.batchOperationConfig + ", footContent=" + this.footContent + ")";
    }
}
