/*
 * Moves a floating action button to the bar's horizontal offset for index, then shows it with a
 * FabShowListener tied to this animator.
 */
package app.ui.support;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimator extends FabCallback {
    public final int index;
    public final BottomAppBar bar;

    public BottomAppBarAnimator(BottomAppBar bar, int i) {
        this.bar = bar;
        this.index = i;
    }

    @Override
    public final void applyTo(FloatingActionButton fab) {
        // The translation is set before show, so the button is already at the bar's offset when it
        // becomes visible.
        fab.setTranslationX(bar.getFabTranslationX(this.index));
        fab.show(new FabShowListener(this), true);
    }
}
