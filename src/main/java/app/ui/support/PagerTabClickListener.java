/*
 * Click listener for a pager tab strip. It moves the strip's pager back one page when direction is
 * 0, and forward one page for any other direction.
 */
package app.ui.support;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTabClickListener implements View.OnClickListener {
   public final int direction;
   public final PagerTabStrip strip;

   public PagerTabClickListener(PagerTabStrip strip, int direction) {
      this.direction = direction;
      this.strip = strip;
   }

   @Override
   public final void onClick(View view) {
      // For example, with current item 3, direction 0 selects 2 and direction 1 selects 4.
      switch(this.direction){
         case 0:
            ViewPager pager = this.strip.mPager;
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            break;
         default:
            pager = this.strip.mPager;
            pager.setCurrentItem(pager.getCurrentItem() + 1);
      }
   }
}
