/*
 * Keeps the provider and its argument unapplied. Nothing is computed here, so the text is whatever
 * textProvider returns for textArg when a caller invokes it.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

/**
 * A dialog whose text is computed: textProvider applied to textArg gives the String shown
 * (ComposeContentLambda3 case 17).
 */
public final class TextDialogData {
    public final Function1 textProvider;
    public final Object textArg;

    public TextDialogData(Function1 textProvider, Object textArg) {
        this.textProvider = textProvider;
        this.textArg = textArg;
    }
}
