/*
 * Adapts a callback taking a Composer and a boxed Integer into a call to one of two functions,
 * passing on the captured modifier, color and block unchanged. The Integer is unboxed and then
 * dropped, so its value never affects the call. A null Integer still throws NullPointerException.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Mode 0 calls FabCallback.show. Any other mode calls FloatFormatter.format with the same
 * arguments.
 */
public final class BoundAction2 implements Function2 {

    public final int mode;
    public final Modifier $autoScroller;
    public final HsvColor $targetState;
    public final Function1 $block;

    /**
     * changed is not stored. Both branches pass RecomposeScopeImplKt.updateChangedFlags(7) instead.
     */
    public BoundAction2(Modifier autoScroller, HsvColor targetState, Function1 block, int changed, int mode) {
        this.mode = mode;
        this.$autoScroller = autoScroller;
        this.$targetState = targetState;
        this.$block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only mode 0 is told apart. The two branches differ only in which function they call.
        switch (mode) {
            case 0:
                // A first argument that is not a Composer throws ClassCastException before any
                // call is made.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags passed on never depend on the Integer argument.
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                HsvColor hsvColor = this.$targetState;
                Function1 function1 = this.$block;
                FabCallback.show(this.$autoScroller, hsvColor, function1, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                final int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                final HsvColor hsvColor2 = this.$targetState;
                final Function1 function12 = this.$block;
                FloatFormatter.format(this.$autoScroller, hsvColor2, function12, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
