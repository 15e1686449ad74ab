package app.ui.support;

import app.ui.support.c14;

/**
 * Immutable title and message pair; any boolean state comes from BooleanStateHolder.
 */
public final class ConfirmDialogData extends BooleanStateHolder {
    public final String message;
    public final String title;

    public ConfirmDialogData(String title, String message) {
        super();
        c14.OooOo0o(title, "title");
        c14.OooOo0o(message, "message");
        this.title = title;
        this.message = message;
    }
}
