/*
 * Keeps one focusability flag in a static Boolean that all callers share. getCanFocus throws until
 * setCanFocus has stored a value, so a write must come before any read.
 */
package app.ui.support;

public final class CanFocusState implements CanFocus {

    public static final CanFocusState INSTANCE = new CanFocusState();
    public static Boolean canFocus;

    @Override // app.ui.support.CanFocus
    public final boolean getCanFocus() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw StringBuilderUtils.throwUninitialized("canFocus is read before it is written");
    }

    @Override // app.ui.support.CanFocus
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
