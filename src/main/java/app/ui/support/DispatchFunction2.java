/*
 * Holds every argument of one card call so that the card composable can be called again later with
 * exactly the same inputs. invoke takes a Composer and an Integer and recomputes the changed flags
 * from the stored value. It then forwards all other fields unchanged to the composable that
 * variant selects. The stored colors, elevation and content are untyped, and each branch casts
 * them to its own types.
 */
package app.ui.support;


import app.ui.support.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Dispatches to one of two card composables by variant: 0 calls SurfaceCard, any other value calls
 * AnimatedCard.
 */
public final class DispatchFunction2 implements Function2 {
    public final int variant;
    public final Provider2 provider;
    public final Modifier list;
    public final boolean nested;
    public final ColorState index;
    public final Object colors;
    public final Object elevation;
    public final ContentFunction content;
    public final int changed;
    public final int defaults;

    /**
     * Parameter names differ from the fields they fill: iCardButton goes to list, enabled to
     * nested and state to index. variant comes last here, though it is assigned first.
     */
    public DispatchFunction2(Provider2 provider2, Modifier iCardButton, boolean enabled, ColorState state, Object colors, Object elevation, ContentFunction content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.provider = provider2;
        this.list = iCardButton;
        this.nested = enabled;
        this.index = state;
        this.colors = colors;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 1 is ORed into the stored changed flags before they are forwarded.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContentFunction cardContent = this.content;
                int defaultFlags = this.defaults;
                // colors, elevation and content are cast to the types this variant needs. A
                // mismatched variant throws ClassCastException.
                SurfaceCards.SurfaceCard(this.provider, this.list, this.nested, this.index, (SurfaceColors) this.colors, (SurfaceElevation) this.elevation, cardContent, composer, flags, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This branch casts content to Function3, while the first branch passes it as
                // ContentFunction.
                Function3 btnContent = (Function3) this.content;
                int defaultFlags = this.defaults;
                ReflectCache.AnimatedCard(this.provider, this.list, this.nested, this.index, (CardColors) this.colors, (ElevationValues) this.elevation, btnContent, composer, flags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
