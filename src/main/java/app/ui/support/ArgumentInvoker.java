/*
 * Turns a two-argument callback into a render call. The first argument is cast to a Compose
 * Composer. The stored flag and target go to one of two renderers, chosen by mode. Each call
 * returns the EmptyResult singleton.
 */
package app.ui.support;


import app.ui.support.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ArgumentInvoker implements Function2 {
    public final int mode;
    public final boolean flag;
    public final Provider2 target;

    public ArgumentInvoker(boolean flag, Provider2 target, int i, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException. A second argument that is not
        // an Integer also throws, and a null one fails when unboxed. Its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Mode 0 renders through BaseDelegate; every other mode falls through to PruneActions.
        switch (mode) {
            case 0:
                // The changed-flags value comes from the fixed constant 7 here and 1 in the
                // default branch. It is not derived from the incoming argument.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(7);
                BaseDelegate.render(this.flag, this.target, composer, interleaveBits);
                return EmptyResult.INSTANCE;
            default:
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PruneActions.render(this.flag, this.target, composer, interleaveBits2);
                return EmptyResult.INSTANCE;
        }

    }
}
