/*
 * Drives a SwipeRefreshLayout by mode on each frame. Mode 0 raises its animation progress with
 * time, and mode 1 lowers it. Mode 2 moves the target view toward a computed top while shrinking
 * the spinner arrow. Any other mode passes the time to OooOO0O.
 */
package app.ui.support;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {
   public final int mode;
   public final SwipeRefreshLayout layout;

   public SwipeRefreshAnimation(SwipeRefreshLayout layout, int mode) {
      this.mode = mode;
      this.layout = layout;
   }

   @Override
   public final void applyTransformation(float interpolatedTime, Transformation transformation) {
      switch (this.mode) {
         case 0:
            this.layout
               .setAnimationProgress(interpolatedTime);
            break;
         case 1:
            this.layout.setAnimationProgress(1.0f - interpolatedTime);
            break;
         case 2:
            SwipeRefreshLayout refresh = this.layout;
            float f = (float) 1;
            // Example: with Oooo00o at 10 and targetTop at 50, an interpolatedTime of 0.5 gives an
            // offset of 10 + 40 * 0.5 = 30.
            int targetTop = refresh.Oooo0O0 - Math.abs(refresh.Oooo0);
            int offset = refresh.Oooo00o
               + (int)((float)(targetTop - refresh.Oooo00o) * interpolatedTime);
            View target = refresh.Oooo000;
            int top = target.getTop();
            // setTargetOffsetTopAndBottom takes a delta, so the view's current top is subtracted
            // from the wanted offset.
            refresh.setTargetOffsetTopAndBottom(offset - top);
            float scale = f - interpolatedTime;
            SpinnerDrawable progress = refresh.Oooo0o0;
            SpinnerRing ring = progress.ring;
            // Arrow scale runs from 1 down to 0. It is stored only when it changes, but the
            // drawable is redrawn every frame.
            if (scale != ring.arrowScale) {
               ring.arrowScale = scale;
            }

            progress.invalidateSelf();
            break;
         default:
            this.layout.OooOO0O(interpolatedTime);
      }
   }
}
