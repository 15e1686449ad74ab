/*
 * Computes one frame of a window-insets animation on each ValueAnimator update. It pushes the
 * animator's fraction into the controller and reads back the interpolated fraction. It then
 * rebuilds an insets set seeded from the start state, blending only the types named in
 * changedFlags toward the end state. The result is dispatched down the view tree from the stored
 * view, with the controller as the only animation in the list. The start state, end state, flags
 * and view are fixed at construction, so every frame is computed from the same endpoints.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class LayoutTransitionUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FinishAnimationListener controller;
    public final InsetsCompat startState;
    public final InsetsCompat endState;
    public final int changedFlags;
    public final View view;

    public LayoutTransitionUpdater(FinishAnimationListener finishAnimationListener, InsetsCompat insetsCompat, InsetsCompat insetsCompat2, int i,
                                   View view) {
        this.controller = finishAnimationListener;
        this.startState = insetsCompat;
        this.endState = insetsCompat2;
        this.changedFlags = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        FinishAnimationListener insetsAnimationControlImpl30 = this.controller;
        // The raw fraction is set first so that the interpolated fraction read on the next line
        // reflects this frame and not the previous one.
        insetsAnimationControlImpl30.impl.setFraction(animatedFraction);
        float interpolatedFraction = insetsAnimationControlImpl30.impl.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationUtils.emphasizedInterpolator;
        InsetsCompat insetsCompat = this.startState;
        Builder34 insetsBuilder34 = null;
        // The builder is chosen by API level (34, 30, 29 or older), and each one is seeded with
        // the start insets.
        if (Build.VERSION.SDK_INT >= 34) {
            insetsBuilder34 = new InsetsBuilder34(insetsCompat);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsBuilder34 = new InsetsBuilder30(insetsCompat);
        } else if (Build.VERSION.SDK_INT >= 29) {
            insetsBuilder34 = new InsetsBuilder29(insetsCompat);
        } else {
            insetsBuilder34 = new InsetsBuilderBase(insetsCompat);
        }
        Insets2 insets;
        InsetsStore internalImpl;
        Insets2 fromInsets;
        Insets2 toInsets;
        // Visits the ten single-bit type masks 1, 2, 4 up to 512; the shift doubles i until it
        // passes 512.
        for (int i = 1; i <= 512; i <<= 1) {
            int i2 = this.changedFlags & i;
            internalImpl = insetsCompat.impl;
            // Types not set in changedFlags are copied from the start state unchanged.
            if (i2 == 0) {
                insetsBuilder34.setInsets(i, internalImpl.getInsets(i));
            } else {
                fromInsets = internalImpl.getInsets(i); //from
                toInsets = this.endState.impl.getInsets(i);//to
                // Each side is given (from − to) × (1 − fraction), and adding 0.5 before the int
                // cast rounds non-negative amounts to the nearest integer. For example, from 100
                // and to 40 at fraction 0.5 gives 30 + 0.5 = 30.5, which becomes 30. At fraction 0
                // the full difference is passed; at fraction 1 it is 0.
                insets = InsetsCompat.insetInsets(fromInsets, (int) (((fromInsets.left - toInsets.left) * (1.0f - interpolatedFraction)) + 0.5d), (int) (((fromInsets.top - toInsets.top) * (1.0f - interpolatedFraction)) + 0.5d), (int) (((fromInsets.right - toInsets.right) * (1.0f - interpolatedFraction)) + 0.5d), (int) (((fromInsets.bottom - toInsets.bottom) * (1.0f - interpolatedFraction)) + 0.5d));
                insetsBuilder34.setInsets(i, insets);
            }
        }


        InsetsCompat build = insetsBuilder34.build();
        // The controller is wrapped as the single running animation that goes out with the built
        // insets.
        List<FinishAnimationListener> singletonList = Collections.singletonList(insetsAnimationControlImpl30);

        //do update
        InsetsAnimationUtils.dispatchProgressRecursive(this.view, build, singletonList);
    }
}
