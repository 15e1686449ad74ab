/*
 * A ViewItem subtype whose only shared constant, PRIVATE, is built from "private" and false.
 */
package app.ui.support;

public final class PrivacyLevel extends ViewItem {
    public static final PrivacyLevel PRIVATE = new PrivacyLevel("private", false);

    public PrivacyLevel(String str, boolean z) {
        super(str, z);
    }
}
