/*
 * Dialog data holding a title and a message on top of a boolean state holder; either string being
 * null is rejected at construction.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;


public final class ConfirmDialogData extends BooleanStateHolder {
    public final String message;
    public final String title;

    public ConfirmDialogData(String title, String message) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }
}
