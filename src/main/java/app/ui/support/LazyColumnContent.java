/*
 * Captures every argument of one Dispatcher4.lazyList call in final fields so the call can be
 * replayed with a fresh Composer. The constructor copies each value into its field, and invoke
 * passes the fields back in lazyList order with the three stored bit masks.
 */
package app.ui.support;



import app.ui.support.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restartable wrapper that replays a single lazyList call with the arguments it captured.
 */
public final class LazyColumnContent extends LambdaBase implements Function2 {
    /**
     * Fields are declared in a different order from the constructor parameters. The mapping
     * follows the assignments, not positions.
     */
    final SizeArrangement $horizontalArrangement;
    final HorizontalAlignment $horizontalAlignment;
    final MeasureProvider $contentPadding;
    final PlacementCallback $verticalArrangement;
    final boolean $reverseLayout;
    final Function1 $content;
    final int $$changed;
    final int $$changed1;
    final int $$default;
    final boolean $isVertical;
    final SizeDeterminationMethod $flingBehavior;
    final OverscrollHandler $overscrollEffect;
    final boolean $userScrollEnabled;
    final MeasurePolicy2 $state;
    final Modifier $modifier;
    final int $beyondBoundsItemCount;
    final VerticalAlignment $verticalAlignment;

    /**
     * Parameters arrive in lazyList argument order, not field order. Keep the two in step when
     * adding one.
     */
    public LazyColumnContent(Modifier modifier, MeasurePolicy2 measurePolicy2, MeasureProvider measureProvider, boolean z, boolean z2, SizeDeterminationMethod sizeDeterminationMethod, boolean z3, OverscrollHandler overscrollEffect, int i, HorizontalAlignment horizontal, PlacementCallback placementCallback, VerticalAlignment vertical,
            SizeArrangement sizeArrangement, Function1 function1, int i2, int i3, int i4) {
        // Arity 2 matches invoke(Object, Object), which receives the composer and a number.
        super(2);
        this.$modifier = modifier;
        this.$state = measurePolicy2;
        this.$contentPadding = measureProvider;
        this.$reverseLayout = z;
        this.$isVertical = z2;
        this.$flingBehavior = sizeDeterminationMethod;
        this.$userScrollEnabled = z3;
        this.$overscrollEffect = overscrollEffect;
        this.$beyondBoundsItemCount = i;
        this.$horizontalAlignment = horizontal;
        this.$verticalArrangement = placementCallback;
        this.$verticalAlignment = vertical;
        this.$horizontalArrangement = sizeArrangement;
        this.$content = function1;
        // $$changed, $$changed1 and $$default are bit masks stored as given and only read back in
        // invoke.
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    /**
     * For example, a stored $$changed of 4 (0b100) enters updateChangedFlags as 5 (0b101), while a
     * $$changed1 of 4 enters as 4.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is the only argument used. The second is unboxed to int and discarded.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first changed mask has its lowest bit forced on (x | 1). The second is passed
        // as stored, and the default mask is passed unchanged.
        Dispatcher4.lazyList(this.$modifier, this.$state, this.$contentPadding, this.$reverseLayout, this.$isVertical, this.$flingBehavior, this.$userScrollEnabled, this.$overscrollEffect, this.$beyondBoundsItemCount, this.$horizontalAlignment, this.$verticalArrangement, this.$verticalAlignment, this.$horizontalArrangement, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // The result of the lazyList call is not used, and invoke always returns Unit.
        return Unit.INSTANCE;
    }
}
