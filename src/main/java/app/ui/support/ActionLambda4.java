package app.ui.support;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Composable body chosen by variant: 0 (UiHelpers4.ComposeContextPrompt's restart lambda) and
 * variant 1 (SettingsComposablesKt.actionItem's) are both out of the build, so invoking it renders
 * nothing.
 */
public final class ActionLambda4 implements Function2 {
    public final int variant;
    public final LicenseState.Status state;

    public ActionLambda4(LicenseState.Status state, int i, int i2) {
        this.variant = i2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int selected = this.variant;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (selected) {
            // kind 0: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 1: built nowhere, out of the build (notes/unbuilt-cases)
        }
        return Unit.INSTANCE;
    }

}
