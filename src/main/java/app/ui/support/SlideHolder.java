/*
 * Shrinks a view toward its bottom edge as back progress advances, and builds an animator that
 * restores full size. Progress scaling also adjusts each direct child's vertical scale, so
 * children keep their proportions while the container shrinks.
 */
package app.ui.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

/**
 * Controls back progress animations for bottom-docked components. Scales the provided view
 * towards its bottom edge.
 */
public final class SlideHolder extends BackHelper {
	public final float maxScaleXDistance;
	public final float maxScaleYDistance;

	public SlideHolder(View view) {
		super(view);
		Resources res = view.getResources();
		// getDimension yields absolute pixel distances, which updateProgress turns into scale
		// factors by dividing by the view's current size.
		this.maxScaleXDistance =
				res.getDimension(
						R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
		this.maxScaleYDistance =
				res.getDimension(
						R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
	}

	public final AnimatorSet createResetAnimator() {
		AnimatorSet animatorSet = new AnimatorSet();
		View view = this.view;
		Property<View, Float> property = View.SCALE_X;
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(view, property, 1f),
				ObjectAnimator.ofFloat(this.view, View.SCALE_Y, 1f));
		// Children are reset only in Y, because updateProgress changes only their Y scale and
		// pivot.
		if (this.view instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) this.view;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1f));
			}
		}
		animatorSet.setInterpolator(new Interpolator2(1));
		return animatorSet;
	}

	/**
	 * Updates the back progress animation. The view is scaled with its pivot at the bottom edge
	 * to show the progress.
	 *
	 * @param progress Back progress percentage. A number in the range {@code [0, 1]}.
	 */
	public final void updateProgress(float progress) {
		float finalProgress = this.interpolator.getInterpolation(progress);
		View v = this.view;
		float width = v.getWidth();
		float height = v.getHeight();
		// A view that has not been laid out has zero size, and dividing by it would give infinite
		// factors, so the update is skipped.
		if (width <= 0.0f || height <= 0.0f) {
			return;
		}
		// For example, a 400 px wide view with a 40 px maximum gives a factor of 0.1, so at full
		// progress scaleX reaches 0.9.
		float targetScaleXFactor = this.maxScaleXDistance / width;
		float childTargetScaleYFactor = this.maxScaleYDistance / height;
		float currentScaleX = AnimUtils.lerp(0.0f, targetScaleXFactor, finalProgress);
		float currentScaleY = AnimUtils.lerp(0.0f, childTargetScaleYFactor, finalProgress);
		float scaleX = 1.0f - currentScaleX;
		float scaleY = 1.0f - currentScaleY;
		if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
			return;
		}
		v.setScaleX(scaleX);
		v.setPivotY(height);
		v.setScaleY(scaleY);

		if (v instanceof ViewGroup) {
			ViewGroup viewGroup = (ViewGroup) v;
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				View child = viewGroup.getChildAt(i);
				child.setPivotY(-child.getTop());
				// Each child pivots at the parent's top and takes scaleX / scaleY in Y, so
				// together with the parent's scaleY its net vertical scale equals scaleX, avoiding
				// squashed content.
				child.setScaleY(scaleY != 0 ? scaleX / scaleY : 1.0f);
			}
		}

	}
}
