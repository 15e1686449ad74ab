/*
 * Captures every argument of one EffectHelper.renderLazyList call. On invoke, it calls
 * renderLazyList again with those same values and the composer it is given. The changed masks it
 * sends come from the captured fields, so the integer passed to invoke has no effect on the call.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Replays one renderLazyList call with the arguments and masks captured at construction.
 */
public final class LazyListInvoker extends Lambda implements Function2 {
    /**
     * First changed mask. Invoke ORs 1 into it before updateChangedFlags, so a captured 4 goes in
     * as 5.
     */
    final int $$changed;
    final int $$changed1;
    final int $$default;
    final int $count;
    final ContentMeasurer $flingBehavior;
    final boolean $reverseLayout;
    final boolean $userScrollEnabled;
    final Alignment2 $verticalAlignment;
    final float $itemSpacing;
    final PaddingValues $contentPadding;
    final Function1 $key;
    final Reducer4 $content;
    final Modifier $modifier;
    final LazyListState $state;

    /**
     * The last three ints are the two changed masks and the default mask, in that order.
     */
    public LazyListInvoker(int i, Modifier modifier, LazyListState state, boolean z, float f, PaddingValues contentPadding, Alignment2 verticalAlignment, ContentMeasurer flingBehavior, Function1 key, boolean z2, Reducer4 content, int i2, int i3, int i4) {
        // Arity two matches the composer and changed-int arguments that invoke takes.
        super(2);
        this.$count = i;
        this.$modifier = modifier;
        this.$state = state;
        // Parameter z is reverseLayout and z2 is userScrollEnabled. Each field keeps its value for
        // every later invoke.
        this.$reverseLayout = z;
        this.$itemSpacing = f;
        this.$contentPadding = contentPadding;
        this.$verticalAlignment = verticalAlignment;
        this.$flingBehavior = flingBehavior;
        this.$key = key;
        this.$userScrollEnabled = z2;
        this.$content = content;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer comes from the arguments. Every other value, masks included, is the
        // one captured at construction.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Alignment2 verticalAlignment = this.$verticalAlignment;
        ContentMeasurer flingBehavior = this.$flingBehavior;
        // Bit 1 is set on the first changed mask only; the second mask and the default mask pass
        // unchanged.
        EffectHelper.renderLazyList(this.$count, this.$modifier, this.$state, this.$reverseLayout, this.$itemSpacing, this.$contentPadding, verticalAlignment, flingBehavior, this.$key, this.$userScrollEnabled, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // Returns Unit whatever renderLazyList does with the composer.
        return Unit.INSTANCE;
    }
}
