/*
 * An immutable holder for one dialog title string, set once when constructed.
 */
package app.ui.support;

/**
 * A dialog's data; its title is what the dialog's title slot shows (ComposeContentLambda3 case 13).
 */
public final class StateDialogData {
    public final String title;

    public StateDialogData(String title) {
        this.title = title;
    }
}
