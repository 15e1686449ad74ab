/*
 * Function object that measures one pager page from its index. It captures the measure scope,
 * child constraints, item provider, visual offset, orientation, alignments, reverse flag and
 * available page size at construction. On each call it forwards all of these, plus the index and
 * the scope's layout direction, to bz9.OooOo0o and returns that result.
 */
package app.ui.support;

import app.ui.support.bz9;
import app.ui.support.ec6;
import app.ui.support.mc3;
import app.ui.support.p4;
import app.ui.support.q4;
import app.ui.support.tj4;
import app.ui.support.uh6;
import app.ui.support.wq4;
import app.ui.support.xq4;

public final class PagerPageMeasure extends tj4 implements mc3 {
    final q4 $verticalAlignment;
    final p4 $horizontalAlignment;
    final uh6 $pagerItemProvider;
    final ec6 $orientation;
    final int $pageAvailableSize;
    final wq4 $this_measurePager;
    final long $visualPageOffset;
    final long $childConstraints;
    final boolean $reverseLayout;

    public PagerPageMeasure(wq4 pagerMeasureScope, long j, uh6 pagerItemProvider, long j2, ec6 orientation, p4 horizontalAlignment, q4 verticalAlignment, boolean z, int i) {
        super(1);
        this.$this_measurePager = pagerMeasureScope;
        this.$childConstraints = j;
        this.$pagerItemProvider = pagerItemProvider;
        this.$visualPageOffset = j2;
        this.$orientation = orientation;
        this.$horizontalAlignment = horizontalAlignment;
        this.$verticalAlignment = verticalAlignment;
        this.$reverseLayout = z;
        this.$pageAvailableSize = i;
    }

    @Override
    public final Object OooO0oO(Object obj) {
        // The argument must be a Number; its int value is the page index.
        int intValue = ((Number) obj).intValue();
        wq4 pagerMeasureScope = this.$this_measurePager;
        // The layout direction is read from the scope's OooOOO on each call rather than captured,
        // so every measurement uses the scope's direction at that moment.
        return bz9.OooOo0o(pagerMeasureScope, intValue, this.$childConstraints, this.$pagerItemProvider, this.$visualPageOffset, this.$orientation, this.$horizontalAlignment, this.$verticalAlignment, ((xq4) pagerMeasureScope).OooOOO.getLayoutDirection(), this.$reverseLayout, this.$pageAvailableSize);
    }
}
