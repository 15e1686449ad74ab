/*
 * Captures the arguments of a composable call so it can be run again. invoke takes a Composer and
 * an Integer, then calls CarouselComposables.content with the stored values and recomputed change
 * flags.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MigrationStepFunction implements Function2 {
    public final boolean             enabled;
    public final CarouselHost        host;
    public final Modifier           modifier;
    public final long                primary;
    public final long                secondary;
    public final int                 changed;
    public final int                 defaults;

    public MigrationStepFunction(boolean z, CarouselHost carouselHost, Modifier modifier2, long j, long j2, int i, int i2) {
        this.enabled = z;
        this.host = carouselHost;
        this.modifier = modifier2;
        this.primary = j;
        this.secondary = j2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags derives the flags
        // for this call; the Integer argument is unboxed but not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CarouselComposables.content(this.enabled, this.host, this.modifier, this.primary, this.secondary, composer, changedFlags, this.defaults);
        // Function2 must return an Object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
