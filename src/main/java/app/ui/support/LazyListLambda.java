/*
 * Restart lambda for Layouter.lazyList that captures all nine arguments of one call plus its
 * changed and default masks. Each time it is invoked, it replays that call with the Composer
 * supplied as the first argument. The integer second argument is read and discarded.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LazyListLambda extends LambdaBase implements Function2 {
    final Modifier $modifier;
    final Function1 $content;
    final boolean $reverseLayout;
    final SizeArrangement $horizontalArrangement;
    final FilterPredicate2 $state;
    final MeasureProvider $contentPadding;
    final ContentMeasurer $flingBehavior;
    final boolean $userScrollEnabled;
    final PlaceholderContract $verticalAlignment;
    final int $$changed;
    final int $$default;
    /**
     * Parameters arrive in the same order that lazyList takes them in invoke, not in the order the
     * fields are declared. The masks are stored as given and adjusted only at invocation.
     */
    public LazyListLambda(Modifier modifier, FilterPredicate2 lazyListState, MeasureProvider lazyListContentPadding, boolean reverseLayout, SizeArrangement horizontalArrangement, PlaceholderContract verticalAlignment, ContentMeasurer flingBehavior, boolean userScrollEnabled, Function1 lazyListScope, int changed, int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$state = lazyListState;
        this.$contentPadding = lazyListContentPadding;
        this.$reverseLayout = reverseLayout;
        this.$horizontalArrangement = horizontalArrangement;
        this.$verticalAlignment = verticalAlignment;
        this.$flingBehavior = flingBehavior;
        this.$userScrollEnabled = userScrollEnabled;
        this.$content = lazyListScope;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Sets the lowest bit on the stored changed mask, and updateChangedFlags normalizes the
        // result before it goes to lazyList together with the untouched default mask.
        int changed$iv = this.$$changed | 1;
        Layouter.lazyList(this.$modifier, this.$state, this.$contentPadding, this.$reverseLayout, this.$horizontalArrangement, this.$verticalAlignment, this.$flingBehavior, this.$userScrollEnabled, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(changed$iv), this.$$default);
        return Unit.INSTANCE;
    }
}
