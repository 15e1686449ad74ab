/*
 * Holds every argument of one PagerLayout.render call so that call can be run again. When its
 * recompose scope replays, invoke receives the composer, rebuilds the change masks and forwards
 * all stored values unchanged to PagerLayout.render. The object does nothing else and keeps no
 * state beyond these captured values.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposePagerWrapper extends LambdaBase implements Callback2 {
    final PagerScrollState $state;
    final Modifier $modifier;
    final MeasureProvider $contentPadding;
    final RenderMarker $pageSize;
    final int $beyondViewportPageCount;
    final float $pageSpacing;
    final PlaceholderContract $verticalAlignment;
    final FlingSpec $flingBehavior;
    final boolean $userScrollEnabled;
    final SnapSpec $snapPosition;
    final MarkerInterface $overscrollEffect;
    final PageContent $pageContent;
    /**
     * First change-flag word of the original call; it is normalised on every replay before being
     * passed on.
     */
    final int $$changed;
    final int $$default;
    final boolean $reverseLayout;
    final Callback1 $key;
    final NestedScrollHandler $pageNestedScrollConnection;
    /**
     * Second change-flag word, covering the parameters that do not fit in the first.
     */
    final int $$changed1;

    /**
     * The parameter order differs from the field order: z3 is reverseLayout, callback1 is key, and
     * i4, i5, i6 are the two change words followed by the default mask.
     */
    public ComposePagerWrapper(PagerScrollState pagerState, Modifier modifier, MeasureProvider measureProvider, RenderMarker renderMarker, int i2, float f, PlaceholderContract placeholderContract, FlingSpec flingSpec, boolean z2, boolean z3, Callback1 callback1, NestedScrollHandler nestedScrollHandler, SnapSpec snapSpec, MarkerInterface markerInterface, PageContent pageContent, int i4, int i5, int i6) {
        super(2);
        this.$state = pagerState;
        this.$modifier = modifier;
        this.$contentPadding = measureProvider;
        this.$pageSize = renderMarker;
        this.$beyondViewportPageCount = i2;
        this.$pageSpacing = f;
        this.$verticalAlignment = placeholderContract;
        this.$flingBehavior = flingSpec;
        this.$userScrollEnabled = z2;
        this.$reverseLayout = z3;
        this.$key = callback1;
        this.$pageNestedScrollConnection = nestedScrollHandler;
        this.$snapPosition = snapSpec;
        this.$overscrollEffect = markerInterface;
        this.$pageContent = pageContent;
        this.$$changed = i4;
        this.$$changed1 = i5;
        this.$$default = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeContext = (Composer) obj;
        ((Number) obj2).intValue();
        PagerScrollState pagerState = this.$state;
        Modifier modifier = this.$modifier;
        MeasureProvider measureProvider = this.$contentPadding;
        RenderMarker renderMarker = this.$pageSize;
        SnapSpec snapSpec = this.$snapPosition;
        // The low bit is set on the first word before updateChangedFlags, as Compose does when
        // replaying a restartable call; the second word is normalised without it.
        int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iInterleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The default mask is passed through as stored, so parameters that took defaults on the
        // first call take them again.
        PagerLayout.render(pagerState, modifier, measureProvider, renderMarker, this.$beyondViewportPageCount, this.$pageSpacing, this.$verticalAlignment, this.$flingBehavior, this.$userScrollEnabled, this.$reverseLayout, this.$key, this.$pageNestedScrollConnection, snapSpec, this.$overscrollEffect, this.$pageContent, composeContext, iInterleaveBits, iInterleaveBits2, this.$$default);
        return NoResult.INSTANCE;
    }
}
