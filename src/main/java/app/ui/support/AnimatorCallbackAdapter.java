/*
 * One Animator listener class serves many unrelated targets: mode, fixed at construction, picks
 * the cast applied to target and what each callback does with it. Each callback switches on mode,
 * and a mode with no specific branch falls to the AnimatorListenerAdapter default, which is empty.
 * The caller must pair each mode with a target of the matching type, or the cast in a callback
 * throws ClassCastException. End and cancel mostly clear a field or flag on the target, mode 1
 * forwards start and end to the listeners of an AnimatedSet, and repeat advances counters for
 * modes 10 and 11.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.transition.Transition;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScroller;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    // Selects which target type and callback behaviour this listener uses.
    public final int mode;
    /**
     * Type expected per mode: 0 ActionBarOverlayLayout, 1 AnimatedSet, 2 ObjectWrapper, 3
     * BottomSheetBehavior, 4 SheetController, 5 ExpandableTransformationBehavior, 6
     * CallbackHolder, 7 FastScroller, 8 HideBottomViewOnScrollBehavior, 9
     * HideViewOnScrollBehavior, 10 RotationHolder, 11 FluidContentResizer, 12 SlideHolder, 13
     * View, 14 SideSheetBehavior, 15 Transition.
     */
    public final Object target;

    public AnimatorCallbackAdapter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * The view argument is not stored; this form always uses mode 2 with the wrapper as target.
     */
    public AnimatorCallbackAdapter(ObjectWrapper objectWrapper, View view) {
        this.mode = 2;
        this.target = objectWrapper;
    }

    private final void noOp(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Cancel acts only for modes 0, 2, 6 and 7; every other mode reaches the empty adapter
        // default.
        switch (this.mode) {
            case 0:
                // Mode 0 does exactly what its end branch does, clearing Oooo0 and setting OooOo0O
                // to false, so a cancelled and a finished animation leave the layout in the same
                // state.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.Oooo0 = null;
                actionBarOverlayLayout.OooOo0O = false;
                return;
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            default:
                super.onAnimationCancel(animator);
                return;
            case 2:
                ((ObjectWrapper) this.target).getClass();
                return;
            case 6:
                ((CallbackHolder) this.target).onCancel();
                return;
            case 7:
                // The adapter default runs first, then OooOOOo is cleared, matching the end branch
                // for mode 7.
                super.onAnimationCancel(animator);
                ((FastScroller) this.target).OooOOOo = false;
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(android.animation.Animator animator) {
        switch (this.mode) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.Oooo0 = null;
                actionBarOverlayLayout.OooOo0O = false;
                return;
            case 1:
                AnimatedSet animatedSet = (AnimatedSet) this.target;
                // Iterates over a snapshot of listeners, so a listener added or removed during a
                // callback does not change which ones are notified in this pass.
                ArrayList arrayList = new ArrayList(animatedSet.listeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AnimationListener) arrayList.get(i)).onAnimationEnd(animatedSet);
                }
                return;
            case 2:
                // The wrapped searchView must be a MaterialSearchView; its OooOoO is hidden only
                // when it is set.
                SearchSuggestions searchSuggestions = ((MaterialSearchView) ((ObjectWrapper) this.target).searchView).OooOoO;
                if (searchSuggestions != null) {
                    searchSuggestions.hide();
                    return;
                }
                return;
            case 3:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // Calls Oooo0O0(5), then requests a layout on the view held by the OoooooO
                // reference, skipping that when the reference or its referent is gone.
                bottomSheetBehavior.Oooo0O0(5);
                Reference reference = bottomSheetBehavior.OoooooO;
                if (reference == null || reference.get() == null) {
                    return;
                }
                ((View) bottomSheetBehavior.OoooooO.get()).requestLayout();
                return;
            case 4:
                SheetController sheetController = (SheetController) this.target;
                // reset() runs before animator.start(), so every end restarts the animator after
                // whatever reset() changes.
                sheetController.reset();
                sheetController.animator.start();
                return;
            case 5:
                ((ExpandableTransformationBehavior) this.target).OooOOO = null;
                return;
            case 6:
                ((CallbackHolder) this.target).onEnd();
                return;
            case 7:
                super.onAnimationEnd(animator);
                FastScroller fastScroller = (FastScroller) this.target;
                fastScroller.OooOOOo = false;
                return;
            case 8:
                ((HideBottomViewOnScrollBehavior) this.target).OooOo = null;
                return;
            case 9:
                ((HideViewOnScrollBehavior) this.target).OooOo = null;
                return;
            case 10:
            case 11:
            default:
                super.onAnimationEnd(animator);
                return;
            case 12:
                SlideHolder slideHolder = (SlideHolder) this.target;
                // Puts the slide view back at zero vertical translation and reports progress 0 to
                // match.
                slideHolder.view.setTranslationY(0.0f);
                slideHolder.updateProgress(0.0f);
                return;
            case 13:
                View view = (View) this.target;
                // This branch tolerates a null target and then does nothing; a present view is
                // made visible, since 0 is View.VISIBLE.
                if (view != null) {
                    view.setVisibility(0);
                    return;
                }
                return;
            case 14:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // Same steps as mode 3 for a side sheet: OooOo(5), then a relayout of the
                // referenced view if it still exists.
                sideSheetBehavior.OooOo(5);
                Reference reference2 = sideSheetBehavior.OooOoo0;
                if (reference2 == null || reference2.get() == null) {
                    return;
                }
                ((View) sideSheetBehavior.OooOoo0.get()).requestLayout();
                return;
            case 15:
                ((Transition) this.target).OooOOO();
                animator.removeListener(this);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(android.animation.Animator animator) {
        switch (this.mode) {
            case 2:
                return;
            case 4:
                super.onAnimationRepeat(animator);
                return;
            case 5:
            default:
                super.onAnimationRepeat(animator);
                return;
            case 10:
                super.onAnimationRepeat(animator);
                RotationHolder rotationHolder = (RotationHolder) this.target;
                int i = rotationHolder.index;
                // Advances index cyclically through spec.frames: with 4 frames, index 3 becomes (3
                // + 1) % 4 = 0. An empty frames array makes the modulo throw ArithmeticException.
                // dirty is set to true after every advance.
                rotationHolder.index = (i + 1) % rotationHolder.spec.frames.length;
                rotationHolder.dirty = true;
                return;
            case 11:
                super.onAnimationRepeat(animator);
                FluidContentResizer fluidContentResizer = (FluidContentResizer) this.target;
                // counter is incremented before it is passed, so the first repeat reports 1 and
                // the second reports 2.
                fluidContentResizer.repeatListener.onRepeat(++fluidContentResizer.counter);
                return;
            case 12:
                super.onAnimationRepeat(animator);
                return;
            case 13:
                super.onAnimationRepeat(animator);
                return;
            case 14:
                super.onAnimationRepeat(animator);
                return;
            case 15:
                super.onAnimationRepeat(animator);
                return;
            case 6:
            case 7:
            case 9:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(android.animation.Animator animator) {
        switch (this.mode) {
            case 1:
                AnimatedSet animatedSet = (AnimatedSet) this.target;
                // Same snapshot as on end, so changes to the listener list during a start callback
                // do not affect this pass.
                ArrayList arrayList = new ArrayList(animatedSet.listeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((AnimationListener) arrayList.get(i)).onAnimationStart(animatedSet);
                }
                return;
            case 2:
                ((ObjectWrapper) this.target).getClass();
                return;
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            default:
                super.onAnimationStart(animator);
                return;
            case 4:
                super.onAnimationStart(animator);
                return;
            case 6:
                ((CallbackHolder) this.target).onStart(animator);
                return;
            case 10:
                super.onAnimationStart(animator);
                return;
            case 11:
                super.onAnimationStart(animator);
                return;
            case 12:
                super.onAnimationStart(animator);
                return;
            case 13:
                super.onAnimationStart(animator);
                return;
            case 14:
                super.onAnimationStart(animator);
                return;
            case 15:
                super.onAnimationStart(animator);
                return;
        }
    }
}
