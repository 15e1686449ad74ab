/*
 * Animator update listener that blends an app bar's fill between a start and an end color as the
 * animation runs. Each frame, the animated fraction drives one blended color. That color fills the
 * shared shape drawable and may also tint the layout's Oooo0 drawable. The same fraction then
 * blends each attached search bar's own colors. The listener keeps no state between frames; it
 * reads the layout's current fields on every update.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AppBarColorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList startColor;
    public final ColorStateList endColor;
    public final WrapperDrawable shape;
    public final Integer tintTargetId;

    public AppBarColorUpdater(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateList colorStateList2, WrapperDrawable shape, Integer num) {
        this.appBarLayout = appBarLayout;
        this.startColor = colorStateList;
        this.endColor = colorStateList2;
        this.shape = shape;
        this.tintTargetId = num;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.Oooo0o;
        AppBarLayout appBarLayout = this.appBarLayout;
        // The animator must produce Float values, or this cast fails; that value is the fraction
        // passed to every blend in this method.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        // Only the default colors of the two state lists are blended, so state-specific colors are
        // not animated.
        int color = UiHelpers.blendColor(this.startColor.getDefaultColor(), floatValue, this.endColor.getDefaultColor());
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        WrapperDrawable shape = this.shape;
        shape.setFillColor(colorStateList);
        if (appBarLayout.Oooo0 != null) {
            Integer targetId = appBarLayout.Oooo0O0;
            // The tint is applied only while the layout's stored target id equals the id this
            // updater was built with; a null id on the layout skips the tint.
            if (targetId != null && targetId.equals(this.tintTargetId)) {
                appBarLayout.Oooo0.setTint(color);
            }
        }
        ArrayList listeners = appBarLayout.OooOooO;
        if (!listeners.isEmpty()) {
            for (Object listener : listeners) {
                if (listener != null) {
                    throw new ClassCastException();
                }
                if (shape.drawableState.drawable != null) {
                    throw null;
                }
            }
        }
        AbstractCollection searchBarHolders = appBarLayout.OooOooo;
        if (!searchBarHolders.isEmpty()) {
            // Each search bar is blended from its own Ooooooo color toward its tint's default
            // color, using the same frame fraction as the app bar.
            for (SearchBarHolder holder : (AbstractCollection<SearchBarHolder>) searchBarHolders) {
                SearchBar searchBar = holder.searchBar;
                ColorStateList backgroundTint = searchBar.ooOO;
                // Search bars that have no background tint are skipped and keep their current
                // fill.
                if (backgroundTint != null) {
                    int defaultColor = backgroundTint.getDefaultColor();
                    int blended = UiHelpers.blendColor(searchBar.Ooooooo, floatValue, defaultColor);
                    searchBar.o0OOO0o.setFillColor(ColorStateList.valueOf(blended));
                }
            }
        }
    }
}
