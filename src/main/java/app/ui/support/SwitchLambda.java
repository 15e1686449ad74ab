/*
 * Turns a slot call into a two-argument callback: the first argument is taken as the Composer, and
 * kind picks ActivityNavigator.startSlot or startSlotAlt, both given the stored modifier, header
 * info and content provider and both returning Unit.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class SwitchLambda implements Function2 {
    public final int kind;
    public final Modifier source;
    public final StatusHeaderInfo scope;
    /**
     * Handed on to the slot call as content; this class does not call it itself.
     */
    public final Provider2 block;

    public SwitchLambda(Modifier source, StatusHeaderInfo scope, Provider2 block, int arity, int kind) {
        this.kind = kind;
        this.source = source;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Kind 0 opens the slot through startSlot; every other kind uses startSlotAlt with
        // different flags.
        switch (kind) {
            case 0: {
                int flags = AppCards.interleaveBits(1);
                StatusHeaderInfo headerInfo = scope;
                Provider2 content = block;

                ActivityNavigator.startSlot(source, headerInfo, content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Other kinds derive flags from interleaveBits(71) instead of the 1 used by kind
                // 0, so the two slot calls receive different flag values.
                int flags = AppCards.interleaveBits(71);
                StatusHeaderInfo headerInfo = scope;
                Provider2 content = block;

                ActivityNavigator.startSlotAlt(source, headerInfo, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
