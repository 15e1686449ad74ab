package app.ui.support;

import androidx.viewpager.widget.ViewPager;

/**
 * Callback that is handed a {@link ViewPager}.
 */
public interface ViewPagerListener {

    /**
     * Receives the pager object itself, not a position or page, so the listener can read whatever
     * pager state it needs.
     */
    void onPagerChanged(ViewPager viewPager);
}
