/*
 * Gives a MotionLabel a rounded-rectangle outline covering its full width and height, with the
 * mode choosing how the corner radius is found.
 */
package app.ui.support;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionLabel;

public final class LabelOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final MotionLabel label;

    public LabelOutlineProvider(MotionLabel motionLabel, int i) {
        this.mode = i;
        this.label = motionLabel;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int i = this.mode;
        MotionLabel motionLabel = this.label;
        switch (i) {
            case 0:
                int width = motionLabel.getWidth();
                int height = motionLabel.getHeight();
                // The radius scales with the shorter side: a factor of 1 on a 100x40 label gives
                // 40 / 2 = 20, a full pill shape.
                outline.setRoundRect(0, 0, width, height, (Math.min(width, height) * motionLabel.OooOOo) / 2.0f);
                return;
            default:
                // Any mode other than 0 uses the label's fixed radius field directly.
                outline.setRoundRect(0, 0, motionLabel.getWidth(), motionLabel.getHeight(), motionLabel.OooOOoo);
                return;
        }
    }
}
