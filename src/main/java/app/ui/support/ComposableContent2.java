/*
 * Captures every argument of one DropDownMenu call and replays them each time Compose invokes this
 * lambda with a composer and a change mask. The composer is cast to ComposerImpl, so another
 * Composer implementation ends in a ClassCastException. Fields are fixed at construction and
 * passed through in declared order, with the composer and a fixed mask appended.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class ComposableContent2 implements Function2 {
    public final Modifier config;
    public final MutableStateHolder colors;
    public final MutableState shapes;
    public final ProgressAnimator typography;
    public final ColorState density;
    public final long durationMillis;
    public final float offsetX;
    public final float offsetY;
    public final ComposableLambda onAction;

    public ComposableContent2(Modifier modifier2, MutableStateHolder mutableStateHolder, MutableState mutableValue, ProgressAnimator progressAnimator, ColorState colorState, long j, float f, float f2, ComposableLambda composableLambda) {
        this.config = modifier2;
        this.colors = mutableStateHolder;
        this.shapes = mutableValue;
        this.typography = progressAnimator;
        this.density = colorState;
        this.durationMillis = j;
        this.offsetX = f;
        this.offsetY = f2;
        this.onAction = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low bits of the change mask decide whether the content has to be emitted again.
        boolean needsUpdate = (changed & 3) != 2;
        // Bit 0 of the mask marks a restart; the skip check below only needs the update decision.
        int forceFlag = changed & 1;
        ComposerImpl groupComposer = (ComposerImpl) composer;
        // Skipping happens only when the low two bits equal 2 and the composer is skipping:
        // changed 2 with skipping on jumps to the group end, while changed 0, 1 or 3 always emits
        // the menu again.
        if ((needsUpdate || !groupComposer.getSkipping())) {
            DropDownMenuKt.DropDownMenu(this.config, this.colors, this.shapes, this.typography, this.density, this.durationMillis, this.offsetX, this.offsetY, this.onAction, groupComposer, 384);
        } else {
            groupComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
