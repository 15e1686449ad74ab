/*
 * Re-runs ActiveCheck.renderIcon with the modifier, visibility provider, side flag and changed
 * mask captured at construction. It acts as a two-argument lambda that takes the composer and a
 * mask.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IconContent extends LambdaBase implements Function2 {

    final Modifier modifier;
    final Provider2 iconVisible;
    final boolean isLeft;
    /**
     * Mask from the creating call. invoke ignores its own incoming mask and passes this one
     * instead.
     */
    final int changed;

    public IconContent(Modifier modifier, Provider2 iconVisible, boolean isLeft, int changed) {
        super(2);
        this.modifier = modifier;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // Passes the stored mask with bit 1 set, the bit that forces renderIcon to run its
        // contents.
        ActiveCheck.renderIcon(this.modifier, this.iconVisible, this.isLeft, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
