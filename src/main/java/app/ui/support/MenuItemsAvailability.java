/*
 * Value type wrapping one int. Two instances are equal exactly when their values match, and the
 * hash and string forms follow that value, so new MenuItemsAvailability(3) prints as
 * MenuItemsAvailability(value=3).
 */
package app.ui.support;

public final class MenuItemsAvailability {

    public final int value;

    public MenuItemsAvailability(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MenuItemsAvailability)) {
            return false;
        }
        return this.value == ((MenuItemsAvailability) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "MenuItemsAvailability(value=" + this.value + ")";
    }
}
