/*
 * Holds a PrimaryEntry and a SecondaryEntry in final fields, set once by the constructor.
 */
package app.ui.support;

public final class ValuePair {
    public final PrimaryEntry primary;
    public final SecondaryEntry secondary;

    public ValuePair(PrimaryEntry primary, SecondaryEntry secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
