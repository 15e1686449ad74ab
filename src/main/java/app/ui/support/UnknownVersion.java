/*
 * Subclass of IndexedBase whose shared NONE instance carries the index -1.
 */
package app.ui.support;

public final class UnknownVersion extends IndexedBase {
    public static final UnknownVersion NONE = new UnknownVersion(-1);

    public UnknownVersion(int value) {
        super(value);
    }
}
