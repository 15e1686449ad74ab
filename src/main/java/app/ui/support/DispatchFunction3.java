/*
 * Recomposition callback that is invoked with a Composer and an Integer. It reads back its
 * captured values using the casts that kind selects and forwards them, with the composer and an
 * adjusted changed mask, to the matching render function. Each constructor sets kind together with
 * first, second, index, body and changed, so the casts in invoke always match the constructor that
 * was used. The final argument passed on is the mask derived from changed.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/* Function2 that renders one of two composables, chosen by kind:
   kind 0 calls CoroutineUtils.renderSlot, kind 1 calls EffectHelper2.renderDecision */
public final class DispatchFunction3 implements Function2 {
    /**
     * kind is fixed by the constructor and decides how first, second and body are cast. Kind 0
     * holds ComposableLambda, Modifier and a Function1. Kind 1 holds LoadingState, a String and
     * a Provider2.
     */
    public final int kind;
    public final Object first;
    public final int  index;
    public final Object second;
    public final Object body;
    public final int  changed;

    public DispatchFunction3(ComposableLambda composableLambda, Modifier ownerApp, int id, Function1 onShowSnackbar, int changedMask) {
        kind = 0;
        first = composableLambda;
        second = ownerApp;
        // The id is kept apart from the Object fields so it passes through as a primitive int
        // without boxing.
        index = id;
        body = onShowSnackbar;
        changed = changedMask;
    }

    public DispatchFunction3(LoadingState forwardsAwake, int id, String text, Provider2 onDecision, int changedMask) {
        kind = 1;
        first = forwardsAwake;
        index = id;
        second = text;
        body = onDecision;
        changed = changedMask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only the two constructors set kind, to 0 or 1, so the default branch always receives
        // LoadingState, String and Provider2 values.
        switch (kind) {
            case 0: {
                // p0 must be a Composer, and p1 must be a non-null Integer whose value is not
                // used.
                Composer composerJ = (Composer) p0;
                ((Integer) p1).getClass();
                // Bit 0 is forced on before updateChangedFlags, the same way as in the other
                // branch.
                int changedExpr = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposableLambda composableLambdaJ = (ComposableLambda) first;
                Modifier ownerAppJ = (Modifier) second;
                int idJ = index;
                Function1 onShowSnackbarJ = (Function1) body;
                CoroutineUtils.renderSlot(composableLambdaJ, ownerAppJ, idJ, onShowSnackbarJ, composerJ, changedExpr);
                return Unit.INSTANCE;
            }

            default: {
                // The casts below are valid because the second constructor assigned these exact
                // types.
                Composer composerJ = (Composer) p0;
                ((Integer) p1).intValue();
                int changedExpr = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LoadingState forwardsAwakeJ = (LoadingState) first;
                int idJ = index;
                String textJ = (String) second;
                Provider2 onDecisionJ = (Provider2) body;
                EffectHelper2.renderDecision(forwardsAwakeJ, idJ, textJ, onDecisionJ, composerJ, changedExpr);
                return Unit.INSTANCE;
            }
        }
    }
}
