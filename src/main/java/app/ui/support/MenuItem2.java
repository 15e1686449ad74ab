/*
 * Immutable value holder for a menu entry's id, title and icon resource, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package app.ui.support;

public final class MenuItem2 {
    public final String id;
    public final String title;
    public final int iconRes;

    public MenuItem2(String id, String title, int iconRes) {
        this.id = id;
        this.title = title;
        this.iconRes = iconRes;
    }

    @Override
    public final String toString() {
        return "MenuItem(id=" + this.id + ", title=" + this.title + ", iconRes=" + this.iconRes + ")";
    }

    @Override
    public final int hashCode() {
        // Feeds id's hash times 31 and title into CodeUtils.hashString, then adds iconRes's hash;
        // a null id throws NullPointerException here.
        return Integer.hashCode(this.iconRes) + CodeUtils.hashString(this.id.hashCode() * 31, 31, this.title);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 that = (MenuItem2) other;
        // Fields are checked in the order id, title, iconRes, and the first mismatch returns
        // false.
        if (!NullSafety.areEqual(this.id, that.id)) {
            return false;
        }
        if (!NullSafety.areEqual(this.title, that.title)) {
            return false;
        }
        return this.iconRes == that.iconRes;
    }
}
