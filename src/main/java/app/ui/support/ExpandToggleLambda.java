/*
 * expanded is a final snapshot taken at construction, so every invoke sends the same negated
 * value; the callback must be rebuilt after the flag changes for a second click to toggle back.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler of a section header on the process screen: passes the opposite of the header's
 * current expanded flag to setExpand. mode is the value its caller passes (2, 3 or 4, one per
 * header); every header toggles the same way.
 */
public final class ExpandToggleLambda implements kotlin.jvm.functions.Function0 {
    public final Function1 setExpand;
    public final boolean expanded;
    public final int mode;

    public ExpandToggleLambda(Function1 setExpand, boolean expanded, int mode) {
        this.setExpand = setExpand;
        this.expanded = expanded;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // mode is not read here.
        setExpand.invoke(!expanded);
        return Unit.INSTANCE;
    }
}
