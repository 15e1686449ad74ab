/*
 * Animates a side-docked view during a back gesture. updateProgress stretches or shrinks it
 * horizontally from its docked edge while also shrinking it vertically. startSlideAnimation moves
 * it off its docked side, and startResetAnimation restores its scales. Gravity is resolved against
 * the layout direction to decide left or right docking. Direct children are counter-scaled so that
 * their content keeps its proportions.
 */
package app.ui.support;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * Controls back progress animations for side-docked components.
 * Scales the provided view in X as if shrinking/stretching elastically.
 */
public final class SlidingView extends BackHelper {
	public final float scaleXShrinkDistance;
	public final float scaleXGrowDistance;
	public final float scaleYDistance;

	public SlidingView(View view) {
		super(view);
		Resources res = view.getResources();
		scaleXShrinkDistance =
				res.getDimension(
						R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
		scaleXGrowDistance =
				res.getDimension(
						R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
		scaleYDistance =
				res.getDimension(
						R.dimen.m3_back_progress_side_container_max_scale_y_distance);
	}

	public final void startResetAnimation() {
		if (cancelBackProgress2() == null) {
			return;
		}
		AnimatorSet animatorSet = new AnimatorSet();
		View view = this.view;
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
				ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1f));
		if (this.view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) this.view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1f));
			}
		}
		animatorSet.setDuration(this.durationShort2);
		animatorSet.start();
	}

	public final void startSlideAnimation(
			BackEvent2 backEvent,
			int gravity,
			AnimatorListenerAdapter finalAnimatorListener,
			ValueAnimator.AnimatorUpdateListener additionalAnimatorUpdateListener) {
		// True only when swipeEdge is 0; it is handed to the end listener together with gravity.
		boolean edgeOnRight = backEvent.swipeEdge == 0;
		View v = this.view;
		// START and END are first resolved for the layout direction; after masking, only a
		// left-resolved gravity equals Gravity.LEFT, and every other case is treated as right.
		int horizontalGravity = Gravity.getAbsoluteGravity(gravity, v.getLayoutDirection()) & 3;
		boolean isLeftGravity = horizontalGravity == Gravity.LEFT;
		// The slide distance is the current scaled width plus the margin on the docked side; for
		// example, width 300, scaleX 0.9 and left margin 16 give translationX -286.
		float currentViewTranslationX = v.getWidth() * v.getScaleX();
		int margin = 0;
		ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams marginLayoutParams =
					(ViewGroup.MarginLayoutParams) layoutParams;
			margin =
					isLeftGravity ? marginLayoutParams.leftMargin : marginLayoutParams.rightMargin;
		}
		currentViewTranslationX += margin;
		float translationX = isLeftGravity ? -currentViewTranslationX : currentViewTranslationX;
		ObjectAnimator slideOutAnimator =
				ObjectAnimator.ofFloat(view, View.TRANSLATION_X, translationX);
		if (additionalAnimatorUpdateListener != null) {
			slideOutAnimator.addUpdateListener(additionalAnimatorUpdateListener);
		}
		slideOutAnimator.setInterpolator(new Interpolator2(1));
		int duration = this.durationShort3;
		float backProgress = backEvent.progress;
		// lerpInt combines durationMedium and durationShort3, weighted by the gesture's progress,
		// so how far the gesture got sets the slide's length.
		slideOutAnimator.setDuration(
				AnimUtils.lerpInt(this.durationMedium, backProgress, duration));
		slideOutAnimator.addListener(
				new AnimatorEndListener(this, edgeOnRight, gravity));
		slideOutAnimator.addListener(finalAnimatorListener);
		slideOutAnimator.start();
	}

	/**
	 * Updates the back progress animation. The view scales horizontally from the edge it is
	 * docked to.
	 *
	 * @param progress Back progress percentage. A number in the range {@code [0, 1]}.
	 * @param gravity  The gravity of the sheet.
	 * @param backFromStartEdge The view grows when this matches whether the sheet is docked to
	 * the left, and shrinks otherwise.
	 */
	public final void updateProgress(float progress, int gravity, boolean backFromStartEdge) {
		float finalProgress = this.interpolator.getInterpolation(progress);
		View v = this.view;
		int horizontalGravity = Gravity.getAbsoluteGravity(gravity, v.getLayoutDirection()) & 3;
		boolean isLeft = horizontalGravity == Gravity.LEFT;
		boolean grows = backFromStartEdge == isLeft;
		int width = v.getWidth();
		int height = v.getHeight();
		// An unlaid-out view has no size, and the divisions below would then give infinite
		// factors, so nothing is updated.
		if (width <= 0 || height <= 0) {
			return;
		}

		float targetScaleXShrinkFactor = this.scaleXShrinkDistance / width;
		float targetScaleXGrowFactor = this.scaleXGrowDistance / width;
		float targetScaleYFactor = this.scaleYDistance / height;
		// Pivoting at the docked edge, 0 for left and width for right, keeps that edge fixed while
		// the far edge moves.
		v.setPivotX(isLeft ? 0 : width);
		// Growing adds the grow factor and shrinking subtracts the shrink factor; at width 320, a
		// grow distance of 32 gives scaleX 1.1 at full progress, and a shrink distance of 16 gives
		// 0.95.
		float currentXFactor =
				AnimUtils.lerp(0.0f, grows ? targetScaleXGrowFactor : -targetScaleXShrinkFactor, finalProgress);
		float scaleX = 1.0f + currentXFactor;
		float scaleY = 1.0f - AnimUtils.lerp(0.0f, targetScaleYFactor, finalProgress);

		if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
			return;
		}

		v.setScaleX(scaleX);
		v.setScaleY(scaleY);

		if (v instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) v;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				View child = viewGroup.getChildAt(i);
				// Each child pivots at the parent's edge opposite the docked one, width - left for
				// left docking and -left for right, expressed in the child's own coordinates.
				child.setPivotX(isLeft ? width - child.getRight() + child.getWidth() : -child.getLeft());
				child.setPivotY(-child.getTop());
				// A growing parent gets children at 1 - currentXFactor, so 1.1 gives 0.9; the Y
				// factor makes the net vertical scale equal the net horizontal scale, here 1.1 ×
				// 0.9 = 0.99 both ways.
				float childScaleX = grows ? 1.0f - currentXFactor : 1.0f;
				float childScaleY = scaleY != 0 ? scaleX / scaleY * childScaleX : 1.0f;
				if (Float.isNaN(childScaleX) || Float.isNaN(childScaleY)) {
					continue;
				}
				child.setScaleX(childScaleX);
				child.setScaleY(childScaleY);
			}
		}


	}
}
