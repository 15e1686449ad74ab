/*
 * Every Mode2 equals every other Mode2 and shares one constant hash code and text, so instances
 * are interchangeable as keys.
 */
package app.ui.support;

public final class Mode2 {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Mode2;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "Mode(value=0)";
    }
}
