/*
 * Value holder that pairs a string key and a title resource id with a list of items, and compares
 * and hashes over all three. withItems makes a copy with the same key and title but a new item
 * list.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class FeatureItemGroup {
    public final String key;
    public final List items;
    public final int titleRes;

    public FeatureItemGroup(String key, int titleRes, List items) {
        this.key = key;
        this.titleRes = titleRes;
        this.items = items;
    }

    public static FeatureItemGroup withItems(FeatureItemGroup featureItemGroup, ArrayList arrayList) {
        String key = featureItemGroup.key;
        int titleRes = featureItemGroup.titleRes;
        // The getClass call only forces a null check on the source group; the group itself is left
        // unchanged.
        featureItemGroup.getClass();
        return new FeatureItemGroup(key, titleRes, arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureItemGroup)) {
            return false;
        }
        FeatureItemGroup featureItemGroup = (FeatureItemGroup) obj;
        return Intrinsics.areEqual(this.key, featureItemGroup.key) && this.titleRes == featureItemGroup.titleRes && Intrinsics.areEqual(this.items, featureItemGroup.items);
    }

    @Override
    public final int hashCode() {
        // key and items are dereferenced without null checks, so both must be non-null for
        // hashing.
        return this.items.hashCode() + HashUtils.combineHash(this.titleRes, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FeatureItemGroup(key=" + this.key + ", titleRes=" + this.titleRes + ", items=" + this.items + ")";
    }
}
