/*
 * Value object holding a single click callback; two instances are equal when their callbacks are
 * equal, with hash and string form taken from the callback.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class PlainClickAction implements ClickAction {
    public final Function1 onAppClick;

    public PlainClickAction(Function1 onAppClick) {
        this.onAppClick = onAppClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainClickAction)) {
            return false;
        }
        PlainClickAction that = (PlainClickAction) obj;
        return Intrinsics.areEqual(this.onAppClick, that.onAppClick);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences onAppClick, so it needs a non-null callback.
        return this.onAppClick.hashCode();
    }

    @Override
    public final String toString() {
        return "Plain(onAppClick=" + this.onAppClick + ")";
    }
}
