/*
 * Draws a progress indicator through an IndicatorDrawer, using a FeatureBinding that holds the
 * indicator items and their animators. When the system animator duration scale is zero and a
 * static drawable is set, both visibility and drawing go to that drawable. Otherwise draw paints
 * the track, then the track segments around and between items, then each item, all read from
 * indicatorState.items.
 */
package app.ui.support;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import java.util.ArrayList;

public final class PageItem extends BaseIndicatorDrawable {
    public StaticIndicatorDrawable drawable;
    public final IndicatorDrawer drawer;
    public FeatureBinding indicatorState;

    public PageItem(Context context, BaseProgressIndicatorSpec baseProgressIndicatorSpec, IndicatorDrawer indicatorDrawer, FeatureBinding indicatorState) {
        super(context, baseProgressIndicatorSpec);
        this.drawer = indicatorDrawer;
        this.indicatorState = indicatorState;
        // Points the binding's state field back at this drawable, replacing any earlier link.
        indicatorState.state = this;
    }

    @Override
    public final boolean setVisibleInternal(boolean visible, boolean animationDesired, boolean animate) {
        boolean changed = super.setVisibleInternal(visible, animationDesired, animate);
        // With animations disabled, visibility is delegated to the static drawable.
        if (this.animatorScale != null && AnimatorScale.getAnimatorDurationScale(this.context.getContentResolver()) == 0.0f) {
            StaticIndicatorDrawable staticDrawable = this.drawable;
            if (staticDrawable != null) {
                // On this path the result of super.setVisibleInternal is dropped in favour of the
                // static drawable's answer, and the animators are not touched.
                return staticDrawable.setVisible(visible, animationDesired);
            }
        }
        // Animators are cancelled whenever the drawable is not running, and they are started only
        // for a visible, animated change.
        if (!isRunning()) {
            this.indicatorState.cancelAnimators();
        }
        if (visible && animate) {
            this.indicatorState.startAnimators();
        }
        return changed;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Drawing stops for empty bounds, a hidden drawable, or a clip region that getClipBounds
        // reports as empty.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(this.clipBounds)) {
            return;
        }
        boolean z = false;
        if (this.animatorScale != null && AnimatorScale.getAnimatorDurationScale(this.context.getContentResolver()) == 0.0f) {
            z = true;
        }
        Drawable drawable = this.drawable;
        if (z && drawable != null) {
            drawable.setBounds(getBounds());
            drawable.setTint(this.spec.indicatorColors[0]);
            drawable.draw(canvas);
            return;
        }
        canvas.save();
        IndicatorDrawer indicatorDrawer = this.drawer;
        Rect bounds2 = getBounds();
        float currentProgress2 = getCurrentProgress();
        ValueAnimator valueAnimator3 = this.showAnimator;
        boolean z2 = valueAnimator3 != null && valueAnimator3.isRunning();
        ValueAnimator valueAnimator4 = this.hideAnimator;
        boolean z3 = valueAnimator4 != null && valueAnimator4.isRunning();
        indicatorDrawer.indicatorSpec.prepare();
        indicatorDrawer.drawTrack(canvas, bounds2, currentProgress2, z2, z3);
        int i = this.spec.indicatorTrackGapSize;
        int i2 = this.drawAlphaValue;
        // z4 is true for any linear spec, and for a circular spec only when its indeterminate
        // track is visible. z5 further requires no gap and no wave, in which case the track is
        // drawn as one segment from 0 to 1.
        boolean z4 = (this.spec instanceof LinearProgressIndicatorSpec) || ((this.spec instanceof CircularProgressIndicatorSpec) && ((CircularProgressIndicatorSpec) this.spec).indeterminateTrackVisible);
        BaseProgressIndicatorSpec baseProgressIndicatorSpec2 = this.spec;
        boolean z5 = z4 && baseProgressIndicatorSpec2.indicatorTrackGapSize == 0 && !baseProgressIndicatorSpec2.isWaveVisible(false);
        Paint paint = this.paintValue;
        if (z5) {
            this.drawer.drawSegment(canvas, paint, 0.0f, 1.0f, this.spec.trackColor, i2, 0);
        } else if (z4) {
            // This branch reads the first and last items, so the list must hold at least one item
            // whenever the track shows with a gap or a wave.
            Item item4 = (Item) ((ArrayList) this.indicatorState.items).get(0);
            Item item5 = (Item) ExceptionFactory.getFromEnd(1, (ArrayList) this.indicatorState.items);
            IndicatorDrawer segmentDrawer = this.drawer;
            if (segmentDrawer instanceof LinearProgressDrawer) {
                segmentDrawer.drawSegment(canvas, paint, 0.0f, item4.endFraction, this.spec.trackColor, i2, i);
                this.drawer.drawSegment(canvas, paint, item5.startFraction, 1.0f, this.spec.trackColor, i2, i);
            } else {
                // For a circular indicator, the track after the last item and the track before the
                // first item form one arc across the start. With the last item starting at 0.8 and
                // the first ending at 0.1, the arc runs from 0.8 to 1.1, rotated by the last
                // item's rotation.
                canvas.save();
                canvas.rotate(item5.rotation);
                this.drawer.drawSegment(canvas, paint, item5.startFraction, 1.0f + item4.endFraction, this.spec.trackColor, i2, i);
                canvas.restore();
            }
        }
        for (int size = 0; size < ((ArrayList) this.indicatorState.items).size(); size++) {
            Item item3 = (Item) ((ArrayList) this.indicatorState.items).get(size);
            item3.alpha = getCurrentFraction();
            this.drawer.drawItem(canvas, paint, item3, this.drawAlphaValue);
            // From the second item on, when the track has gaps, this also draws the segment from
            // the previous item's start to this item's end.
            if (size > 0 && !z5 && z4) {
                Item prevItem = (Item) ((ArrayList) this.indicatorState.items).get(size - 1);
                this.drawer.drawSegment(canvas, paint, prevItem.startFraction, item3.endFraction, this.spec.trackColor, i2, i);
            }
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.drawer.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.drawer.getPreferredWidth();
    }
}
