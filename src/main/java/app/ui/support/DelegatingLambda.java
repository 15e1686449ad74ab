/*
 * Acts as a two-argument callback that receives a Composer and an Integer of changed bits, then
 * re-enters one of six composable helpers with the captured target and flags. The kind field picks
 * the helper and fixes how target is cast. Every branch ignores the incoming Integer apart from
 * dereferencing it, so a null second argument throws. The Changed bits that reach each helper come
 * from the stored flags passed through updateChangedFlags.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import daldetor.apps.thanox.running.RunningService;

public final class DelegatingLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 Provider2 content, 1 Modifier, 2 StubApkDialog, 3 and 4 the
     * two RunningService types, and any other value a String text item.
     */
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * Takes flags before kind, which is not the order the fields are declared in.
     */
    public DelegatingLambda(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Fixes kind at 1, so invoke always takes the Modifier branch with display as the target.
     */
    public DelegatingLambda(Modifier display, int flags, int mask) {
        this.kind = 1;
        this.target = display;
        this.flags = flags;

    }


    @Override
    public final Object invoke(Object p1, Object p2) {

        switch (kind) {
        case 0:
            Composer composer = (Composer) p1;
            Integer changed = (Integer) p2;
            changed.intValue();
            // Bit 1 is forced on before updateChangedFlags. For example, stored flags 0 become 1,
            // and flags 4 become 5.
            int i = flags | 1;
            int $composeChanged = RecomposeScopeImplKt.updateChangedFlags(i);

            ComposeInvoker2.invokeContent((Provider2) target, composer, $composeChanged);
            return Unit.INSTANCE;
        case 1:
            Composer composer1 = (Composer) p1;
            Integer changed1 = (Integer) p2;
            changed1.getClass();
            // Unlike the other branches, this one passes a constant 1 through updateChangedFlags
            // and hands the stored flags to invokeWithModifier as a separate argument.
            int i2 = RecomposeScopeImplKt.updateChangedFlags(1);

            Modifier composable = (Modifier) target;
            ComposeInvoker2.invokeWithModifier(flags, i2, composer1, composable);
            return Unit.INSTANCE;

        case 2:
            Composer composer2 = (Composer) p1;
            Integer changed3 = (Integer) p2;
            changed3.getClass();
            int compo = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

            ComposeStateOwner.showDialog((StubApkDialog) target, composer2, compo);
            return Unit.INSTANCE;

        case 3:
            Composer composer4 = (Composer) p1;
            Integer changed5 = (Integer) p2;
            changed5.intValue();
            int compos = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

            MainLooperHolder.runningServiceItem((RunningService) target, composer4, compos);


            return Unit.INSTANCE;
        case 4:
            Composer marker34 = (Composer) p1;
            Integer changed4 = (Integer) p2;
            changed4.intValue();
            int comp = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

            PackageSetSelectionDialog.serviceItem((now.fortuitous.thanos.process.v2.RunningService) target, marker34, comp);
            return Unit.INSTANCE;
        // Reached for any kind outside 0 to 4, and target must then be a String.
        default:
            Composer obj3 = (Composer) p1;
            Integer changed7 = (Integer) p2;
            changed7.intValue();
            int changed6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            ComposeUtils3.textItem((String) target, obj3, changed6);
            return Unit.INSTANCE;

        }

    }
}
