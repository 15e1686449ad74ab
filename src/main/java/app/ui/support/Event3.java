/*
 * Immutable value object for a menu entry: a numeric id, resource references, an optional feature
 * name, a theme color and a list of menu items. The mask constructor fills in defaults and
 * delegates to the full constructor, which rejects a null item list. equals, hashCode and toString
 * each use every field in the same order.
 */
package app.ui.support;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class Event3 {
    public final int id;
    public final int titleRes;
    public final int packedIconRes;
    public final int iconRes;
    public final String requiredFeature;
    public final int themeColor;
    public final List menuItems;

    // Bits in defaultsMask select default values for requiredFeature and menuItems.
    public Event3(int id, int titleRes, int packedIconRes, int iconRes, String requiredFeature, int themeColor, List menuItems, int defaultsMask) {
        // A mask of 80 sets both bits, so requiredFeature becomes null and the item list becomes
        // empty whatever was passed. Other bits are ignored.
        this(id, titleRes,  packedIconRes,  iconRes, (defaultsMask & 16) != 0 ? null : requiredFeature, themeColor, (defaultsMask & 64) != 0 ? EmptyList.INSTANCE : menuItems);
    }

    public Event3(int id, int titleRes, int packedIconRes, int iconRes, String requiredFeature, int themeColor, List menuItems) {
        // A null menuItems fails here, which is why hashCode can call menuItems.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        this.id = id;
        this.titleRes = titleRes;
        this.packedIconRes = packedIconRes;
        this.iconRes = iconRes;
        this.requiredFeature = requiredFeature;
        this.themeColor = themeColor;
        this.menuItems = menuItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event3)) {
            return false;
        }
        Event3 featureItem = (Event3) obj;
        return this.id == featureItem.id && this.titleRes == featureItem.titleRes && this.packedIconRes == featureItem.packedIconRes && this.iconRes == featureItem.iconRes && Intrinsics.areEqual(this.requiredFeature, featureItem.requiredFeature) && this.themeColor == featureItem.themeColor && Intrinsics.areEqual(this.menuItems, featureItem.menuItems);
    }

    @Override
    public int hashCode() {
        // Chains the fields with a multiplier of 31. Only requiredFeature may be null, and it then
        // contributes 0.
        int i = ((((((Integer.hashCode(this.id) * 31) + this.titleRes) * 31) + this.packedIconRes) * 31) + this.iconRes) * 31;
        String str = this.requiredFeature;
        return ((((i + (str == null ? 0 : str.hashCode())) * 31) + this.themeColor) * 31) + this.menuItems.hashCode();
    }

    @Override
    public String toString() {
        return "FeatureItem(id=" + this.id + ", titleRes=" + this.titleRes + ", packedIconRes=" + this.packedIconRes + ", iconRes=" + this.iconRes + ", requiredFeature=" + this.requiredFeature + ", themeColor=" + this.themeColor + ", menuItems=" + this.menuItems + ')';
    }
}
