/*
 * Stores the arguments of a deferred composable call and replays them when invoked with a Composer
 * and a changed value. Both constructors fill the same generic slots (modifier, state, first and
 * second), and invoke casts those slots back to the types its mode expects, so the mode and the
 * constructor used must agree. The changed argument passed to invoke is unboxed, but its value is
 * not used; only the flags stored at construction reach the helper.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Fields are typed Object and cast back according to mode. Mode 0 shows a confirm dialog, mode 1 a
 * titled dialog, and any other value the loading indicator.
 */
public final class ComposableLambda2 implements Function2 {
    /**
     * Only 0 and 1 have their own cases in invoke; every other value shares the default branch.
     */
    public final int mode;
    public final Object modifier;
    public final Object state;
    /**
     * Passed through unchanged, as the third argument to the dialog helpers and the fifth to
     * LoadingIndicator.
     */
    public final ComposableLambda tokens;
    public final Object first;
    public final Object second;
    /**
     * Set once at construction and never changed by invoke, so every invocation starts from the
     * same value.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Meant for modes 0 and 1. Any other mode makes invoke() cast these dialog arguments to the
     * card types.
     */
    public ComposableLambda2(Function0 dismissAction, DialogConfig dialogConfig, ComposableLambda tokens,
                             ComposableLambda first,
                             ComposableLambda second,
                             int flags, int extraFlags, int mode) {
        this.mode = mode;
        this.modifier = dismissAction;
        this.state = dialogConfig;
        this.tokens = tokens;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Always builds mode 2. first and second hold the colors and elevation rather than lambdas.
     */
    public ComposableLambda2(Modifier oh, ContentShape s,
                             CardColorsSpec colors,
                             CardElevationSpec elevation,
                             ComposableLambda tokens,
                             int flags,
                             int extraFlags) {
        // Value 2 has no case of its own in invoke and is handled by the default branch.
        mode = 2;
        this.modifier = oh;
        this.state = s;
        this.first = colors;
        this.second = elevation;
        this.tokens = tokens;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        switch (mode) {
            case 0: {
                // changedArg is cast to Integer and unboxed, so a null or non-Integer value throws
                // here even though the result is discarded.
                Composer qe = (Composer) composer;
                ((Integer) changedArg).intValue();
                // The low bit is set on the stored flags before updateChangedFlags. extraFlags is
                // forwarded unchanged in every mode.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComponentUiHelper.AlertDialogWithConfirm((Function0) modifier,
                        (DialogConfig) state,
                        tokens,
                        (ComposableLambda) first,
                        (ComposableLambda) second,
                        qe,
                        changedFlags,
                        extraFlags);
                // Function2 must return an object, so each branch returns Unit.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer qe = (Composer) composer;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComponentUiHelper.AlertDialogWithTitle((Function0) modifier,
                        (DialogConfig) state,
                        tokens,
                        (ComposableLambda) first,
                        (ComposableLambda) second,
                        qe,
                        changedFlags,
                        extraFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer qe = (Composer) composer;
                ((Integer) changedArg).intValue();
                // Same flag handling as the dialog branches; for example, stored flags 4 become 5
                // before updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The slots are cast to the card types here, in the same order in which the second
                // constructor stored them.
                ReflectCache.LoadingIndicator((Modifier) modifier,
                        (ContentShape) state,
                        (CardColorsSpec) first,
                        (CardElevationSpec) second,
                        tokens,
                        qe,
                        changedFlags,
                        extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
