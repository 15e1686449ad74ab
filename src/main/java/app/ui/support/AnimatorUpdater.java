/*
 * Relays each ValueAnimator frame to one of two targets, chosen by the kind that the constructor
 * sets. Kind 0 pushes the animated float into a ProgressRingDrawable and its ProgressRing, then
 * redraws. Any other kind writes the float onto every view in an array, and the MultiFunction's
 * own kind picks translation, scale or alpha. The animator must produce Float values, or the casts
 * throw ClassCastException.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener{
  /**
   * Selects the branch in onAnimationUpdate; the runtime types of target and state depend on it.
   */
  public final int kind;
  public final Object target;
  public final Object state;


  public AnimatorUpdater(final MultiFunction property, final View[] views) {
    super();
    kind = 1;
    this.state = property;
    this.target = views;
  }
  
  public AnimatorUpdater(final ProgressRingDrawable drawable, final ProgressRing ring) {
    super();
    this.kind = 0;
	    this.target = drawable;
    this.state = ring;
  }
  
  
  public static AnimatorUpdater forViews(final View... views) {
    return new AnimatorUpdater(new MultiFunction(7), views);
  }

  @Override
  public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
    switch (this.kind) {
      case 0: {
        final float floatValue = (Float) valueAnimator.getAnimatedValue();
        final ProgressRingDrawable drawable = (ProgressRingDrawable) this.target;
        // getClass() throws NullPointerException here if target is null, before any ring is
        // touched.
        drawable.getClass();
	        final ProgressRing ring = (ProgressRing) this.state;
	        ProgressRingDrawable.updateRingColor(floatValue, ring);
	        drawable.applyTransformation(floatValue, ring, false);
	        // invalidateSelf schedules a redraw so the new color and transformation reach the
	        // screen.
	        drawable.invalidateSelf();
        break;
      }
      default: {
        for(final View view : (View[]) this.target) {
          // The sub-kind is read for each view. 6 moves it horizontally, 7 vertically, and 8
          // scales both axes by the same value. Any other value sets alpha, so an animator running
          // from 0f to 1f fades the views in.
          switch (((MultiFunction) this.state).kind) {
            case 6: {
              view.setTranslationX((Float) valueAnimator.getAnimatedValue());
              break;
            }

            case 7: {
              view.setTranslationY((Float) valueAnimator.getAnimatedValue());
              break;
            }

            case 8: {
              final Float obj2 = (Float) valueAnimator.getAnimatedValue();
              view.setScaleX(obj2);
              view.setScaleY(obj2);
              break;
            }

            default: {
              view.setAlpha((Float) valueAnimator.getAnimatedValue());
              break;
            }
          }
        }
        break;
      }
    }
  }
}
