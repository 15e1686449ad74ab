/*
 * Wraps the callback that a switch row reports its new checked state to, and treats it as a value
 * type. equals and hashCode look only at onChecked, so two actions built around the same function
 * instance are equal and hash alike.
 */
package app.ui.support;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app-list click action that shows a switch on each row (beside PlainClickAction): AppItemRenderer
 * picks the switch layout for it, and the row's selection handler (ComposeLambda2 kind 3) calls
 * onChecked with the row's model and the new checked flag.
 */
public final class SwitchClickAction implements ClickAction {
    public final Function2 onChecked;

    public SwitchClickAction(Function2 onChecked) {
        this.onChecked = onChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchClickAction)) {
            return false;
        }
        // Equal when the callbacks are equal, as for PlainClickAction.
        return Intrinsics.areEqual(this.onChecked, ((SwitchClickAction) obj).onChecked);
    }

    @Override
    public final int hashCode() {
        // Delegates to onChecked so that equal actions hash alike.
        return this.onChecked.hashCode();
    }

    @Override
    public final String toString() {
        return "Switch(onChecked=" + this.onChecked + ")";
    }
}
