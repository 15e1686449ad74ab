package app.ui.support;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * One listener for four animations. variant picks the branch and decides what target and extra are
 * cast to, so a mismatched pair fails with a ClassCastException.
 */
public final class UpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final Object target;
    public final Object extra;

    public UpdateListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (this.variant) {
            case 0:
                int i = AppBarLayout.Oooo0o;
                AppBarLayout appBarLayout = (AppBarLayout) obj2;
                // The animated value must be a Float. It drives extra, and also the app bar
                // background when that background is a FractionDrawable.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                ((FractionDrawable) obj).setFraction(floatValue);
                Drawable drawable = appBarLayout.Oooo0;
                if (drawable instanceof FractionDrawable) {
                    ((FractionDrawable) drawable).setFraction(floatValue);
                }
                Iterator it = appBarLayout.OooOooO.iterator();
                if (it.hasNext()) {
                    throw CastErrors.fromNext(it);
                }
                for (BarColorHolder holder : (LinkedHashSet<BarColorHolder>) appBarLayout.OooOooo) {
                    float fraction = floatValue / appBarLayout.Oooo0OO;
                    SearchBar searchBar = holder.searchBar;
                    ColorStateList colorStateList = searchBar.ooOO;
                    // Holders whose search bar has no color list are skipped.
                    if (colorStateList != null) {
                        int defaultColor = colorStateList.getDefaultColor();
                        int color = UiHelpers.blendColor(searchBar.Ooooooo, fraction, defaultColor);
                        searchBar.o0OOO0o.OooOOo(ColorStateList.valueOf(color));
                    }
                }
                return;
            case 1:
                IndicatorDrawable indicatorDrawable = (IndicatorDrawable) obj2;
                IndicatorSpec indicatorSpec = (IndicatorSpec) obj;
                // Redraws only while the wave is visible, its speed is non-zero and the drawable
                // is visible, so frames are not spent otherwise.
                if (indicatorSpec.isWaveVisible(true) && indicatorSpec.waveSpeed != 0 && indicatorDrawable.isVisible()) {
                    indicatorDrawable.invalidateSelf();
                }
                return;
            case 2:
                float animatedFraction = valueAnimator.getAnimatedFraction();
                int lane = ((LaneAnimator) obj2).lane;
                View view = (View) obj;
                // Slides the view left from lane to minus its width. For example, lane 100, width
                // 200 and fraction 0.5 give 100 - 0.5 × 300 = -50. Width and top stay unchanged.
                int left = (int) (lane - animatedFraction * (view.getMeasuredWidth() + lane));
                int top = view.getTop();
                int right = view.getMeasuredWidth() + left;
                int top2 = view.getTop();
                view.layout(left, top, right, view.getMeasuredHeight() + top2);
                return;
            default:
                RevealState revealState = (RevealState) obj2;
                // The animated value must be an Integer. It becomes the clip's right edge, and the
                // same Rect is changed and re-applied every frame.
                int intValue = (Integer) valueAnimator.getAnimatedValue();
                Rect rect = (Rect) obj;
                rect.right = intValue;
                revealState.clipView.setClipBounds(rect);
                return;
        }
    }
}
