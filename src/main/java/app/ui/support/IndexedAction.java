/*
 * Renders one of several composables with a stored modifier, picking it by a variant fixed at
 * construction. It serves as a two-argument function: invoke takes a Composer and an Integer,
 * computes changed flags, calls the chosen composable with the modifier, and returns Unit.
 */
package app.ui.support;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class IndexedAction implements Function2 {
    // Selects which composable this action renders.
    public final int variant;
    public final Modifier modifier;

    /**
     * The second int argument is never stored or read; only the third becomes the variant.
     */
    public IndexedAction(Modifier api600Bridge, int i, int i2) {
        this.variant = i2;
        this.modifier = api600Bridge;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // A first argument that is not a Composer, or a second that is not an Integer, throws
        // ClassCastException; the unboxed value itself is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 builds its changed flags from 1 and the others from 7. Any variant other than
        // 0, 1 or 2 falls through to the experiment warning.
        switch (i) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                UiFunctions.Content(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ShortcutStubs.ProgressIndicator(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                ShortcutStubs.LoadErrorIcon(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                RunningProcessScreens.showExperimentWarning(this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
