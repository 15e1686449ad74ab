/*
 * ViewItem subtype whose shared LOCAL instance is named "local", with the flag false.
 */
package app.ui.support;

public final class LocalScope extends ViewItem {
    public static final LocalScope LOCAL = new LocalScope("local", false);

    public LocalScope(String str, boolean z) {
        super(str, z);
    }
}
