package app.ui.support;


import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
/**
 * Composable body chosen by variant: 0 renders PrimaryContent, every other value renders
 * SecondaryContent.
 */
public final class ActionLambda4 implements Function2 {
    public final int variant;
    public final AppState state;

    public ActionLambda4(AppState state, int i, int i2) {
        this.variant = i2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int selected = this.variant;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (selected) {
            case 0:
                {
                    int flags = RecompositionScope.updateChangedFlags(1);
                    PrimaryContent.render(state, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecompositionScope.updateChangedFlags(1);
                    SecondaryContent.render(state, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

}
