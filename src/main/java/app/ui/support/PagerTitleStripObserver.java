/*
 * Forwards pager events to a PagerTitleStrip: scroll progress, a change of pager and adapter data
 * changes each update the strip's titles and their positions.
 */
package app.ui.support;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleStripObserver extends DataSetObserver implements PageChangeListener, ViewPagerListener {
    public final PagerTitleStrip strip;

    public PagerTitleStripObserver(PagerTitleStrip pagerTitleStrip) {
        this.strip = pagerTitleStrip;
    }

    @Override
    public final void onPageScrolled(float f, int i) {
        int i2 = i;
        // Past the halfway point the next page counts as the current one; for example, position 2
        // with offset 0.7 is sent as 3.
        if (f > 0.5f) {
            i2 = i + 1;
        }
        this.strip.OooO0OO(f, i2, false);
    }

    @Override
    public final void onPagerChanged(ViewPager pager) {
        this.strip.OooO00o();
    }

    /**
     * Page selection needs no work here, because scroll and data callbacks already keep the strip
     * in step.
     */
    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.strip;
        int currentItem = pagerTitleStrip.mPager.getCurrentItem();
        pagerTitleStrip.mPager.getAdapter();
        pagerTitleStrip.OooO0O0(currentItem);
        float f = pagerTitleStrip.mLastKnownPositionOffset;
        // A negative last offset, or one that is NaN, fails f >= 0 and is sent as 0.
        pagerTitleStrip.OooO0OO(!(f >= 0.0f) ? 0.0f : f, pagerTitleStrip.mPager.getCurrentItem(), true);
    }
}
