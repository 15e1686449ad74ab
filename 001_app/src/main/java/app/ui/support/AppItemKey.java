package app.ui.support;

/**
 * Key equal only when both the item type and the loader are equal.
 */
public final class AppItemKey {
    public final ClickAction itemType;
    public final SuspendBlock loader;

    public AppItemKey(ClickAction type, BinaryFunction block) {
        this.itemType = type;
        // A block that is not a SuspendBlock throws ClassCastException here, at construction
        // rather than at use.
        this.loader = (SuspendBlock) block;
    }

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
        // Both fields are dereferenced here and in equals, so neither may be null.
        int result = this.itemType.hashCode() * 31;
        return this.loader.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AppItemConfig(itemType=" + this.itemType + ", loader=" + this.loader + ")";
    }
}
