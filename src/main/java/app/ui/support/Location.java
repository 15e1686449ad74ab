/*
 * Mutable int holder in which Integer.MIN_VALUE means no location. hasLocation is true for any
 * other value, and toString appends the number.
 */
package app.ui.support;

public final class Location {
    public int location;

    public Location(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        return (this.location != Integer.MIN_VALUE ? 1 : 0) != 0;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
