/*
 * Immutable holder of two strings; it inherits equals and hashCode from Object, so two instances
 * match only by identity.
 */
package app.ui.support;

public final class StringPair2 {
    public final String first;
    public final String second;

    public StringPair2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
