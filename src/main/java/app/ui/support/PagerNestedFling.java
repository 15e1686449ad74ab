/*
 * Nested-scroll handler for a pager. After the child has scrolled or flung, it reports the
 * leftover on the pager's enabled axes as used. Offsets and velocities are packed as two floats in
 * one long, and a disabled axis always reports zero.
 */
package app.ui.support;

public final class PagerNestedFling implements NestedScrollHandler {
   public final boolean horizontal;
   public final boolean vertical;
   public final PagerScrollState pagerState;


   public PagerNestedFling(boolean horizontal, boolean vertical, PagerScrollState pagerState) {
      NullChecks.checkNotNullParameter(pagerState, "pagerState");
      this.horizontal = horizontal;
      this.vertical = vertical;
      this.pagerState = pagerState;
   }

   @Override
   public final Object onPostFling(long consumed, long available, SuspendCallback continuation) {
      long result;
      // The leftover fling is taken only while the pager sits exactly on a page (offsetFraction
      // 0). During a page transition the result is zero.
      if(((Number)this.pagerState.offsetFraction.getValue()).floatValue() == 0.0F) {
         float x;
         if(this.horizontal) {
            x = Duration2.unpackX(available);
         } else {
            x = 0.0F;
         }

         float y;
         if(this.vertical) {
            y = Duration2.unpackY(available);
         } else {
            y = 0.0F;
         }

         result = RunningProcessScreens.packFloats(x, y);
      } else {
         result = 0L;
      }

      return new Duration2(result);
   }

   @Override
   public final long onPostScroll(int source, long consumed, long available) {
      long result;
      // Only source 2 is handled; any other source returns 0L.
      if(source == 2) {
         float x;
         if(this.horizontal) {
            // The high 32 bits hold the bits of the x float, so when available packs x=3.0 and
            // y=1.0 this yields 3.0.
            x = Float.intBitsToFloat((int)(available >> 32));
         } else {
            x = 0.0F;
         }

         float y;
         if(this.vertical) {
            y = OffsetValue.getY(available);
         } else {
            y = 0.0F;
         }

         result = Dispatcher4.packFloats(x, y);
      } else {
         result = 0L;
      }

      return result;
   }
}
