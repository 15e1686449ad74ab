/*
 * Value key that pairs a click action type with a suspend loader. Two keys are equal only when
 * both the type and the loader are equal, and hashCode combines the same two fields.
 */
package app.ui.support;

import kotlin.jvm.functions.Function2;

public final class AppItemKey {
    public final ClickAction itemType;
    public final Function2 loader;

    public AppItemKey(ClickAction type, Function2 block) {
        this.itemType = type;
        // The loader is a suspend lambda (a kotlin Function2 taking the argument and the
        // continuation).
        this.loader = block;
    }

    /**
     * Both fields are dereferenced here and in hashCode, so itemType and loader must be non-null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppItemKey) {
                AppItemKey other = (AppItemKey) o;
                ClickAction otherType = other.itemType;
                if (this.itemType.equals(otherType)) {
                    return this.loader.equals(other.loader);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: a type hash of 2 and a loader hash of 5 give 2*31+5
        // = 67.
        int result = this.itemType.hashCode() * 31;
        return this.loader.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AppItemConfig(itemType=" + this.itemType + ", loader=" + this.loader + ")";
    }
}
