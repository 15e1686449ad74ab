/*
 * Runs one of several end or start actions on a BottomAppBar, chosen by the mode given at
 * construction, so one class can back several animators. On end, mode 1 clears OoooooO and mode 2
 * resets o0ooOOo and Ooooooo; on start, mode 0 calls Oooo0 with o0OoOo0 and o0ooOoO, and modes
 * other than 0 to 2 forward to o0O0O00 and shift a FloatingActionButton.
 */
package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final BottomAppBar appBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, int i) {
        this.mode = i;
        this.appBar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        BottomAppBar bottomAppBar = this.appBar;
        switch (this.mode) {
            case 1:
                int i = BottomAppBar.o000000;
                bottomAppBar.OoooooO = null;
                return;
            case 2:
                int i2 = BottomAppBar.o000000;
                // Putting o0ooOOo back to false on the shared bar lets a later mode-0 start call
                // Oooo0 again.
                bottomAppBar.o0ooOOo = false;
                bottomAppBar.Ooooooo = null;
                return;
            default:
                // Every mode but 1 and 2, including 0, ends through the adapter's default
                // handling.
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bottomAppBar = this.appBar;
        switch (this.mode) {
            case 0:
                if (!bottomAppBar.o0ooOOo) {
                    bottomAppBar.Oooo0(bottomAppBar.o0OoOo0, bottomAppBar.o0ooOoO);
                    return;
                }
                return;
            case 1:
                int i = BottomAppBar.o000000;
                return;
            case 2:
                int i2 = BottomAppBar.o000000;
                return;
            default:
                bottomAppBar.o0O0O00.onAnimationStart(animator);
                View dependentView = bottomAppBar.OooOooo();
                // If OooOooo gives null or any other kind of view, the event is still forwarded
                // but no translation is set.
                FloatingActionButton floatingActionButton = dependentView instanceof FloatingActionButton ? (FloatingActionButton) dependentView : null;
                if (floatingActionButton != null) {
                    floatingActionButton.setTranslationX(BottomAppBar.OooOoO(bottomAppBar));
                    return;
                }
                return;
        }
    }
}
