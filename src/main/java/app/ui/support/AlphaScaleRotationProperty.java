/*
 * Reads and writes one View property through the getValue and setValue overrides of Layouter,
 * picking the property by axis. Both methods switch on the same axis codes, so an instance always
 * touches the same property: 0 alpha, 1 scaleX, 2 scaleY, 3 rotation, 4 rotationX.
 */
package app.ui.support;

import android.view.View;

public final class AlphaScaleRotationProperty extends Layouter {
    public final int axis;

    public AlphaScaleRotationProperty(int i) {
        super(0);
        this.axis = i;
    }

    @Override
    public final float getValue(Object obj) {
        // obj must be a View; anything else throws ClassCastException at the cast.
        switch (this.axis) {
            case 0:
                return ((View) obj).getAlpha();
            case 1:
                return ((View) obj).getScaleX();
            case 2:
                return ((View) obj).getScaleY();
            case 3:
                return ((View) obj).getRotation();
            case 4:
                return ((View) obj).getRotationX();
            // Any axis outside 0 to 4, negative values included, falls through to rotationY, here
            // and in setValue.
            default:
                return ((View) obj).getRotationY();
        }
    }

    @Override
    public final void setValue(Object obj, float f) {
        switch (this.axis) {
            case 0:
                ((View) obj).setAlpha(f);
                return;
            case 1:
                ((View) obj).setScaleX(f);
                return;
            case 2:
                ((View) obj).setScaleY(f);
                return;
            case 3:
                ((View) obj).setRotation(f);
                return;
            case 4:
                ((View) obj).setRotationX(f);
                return;
            default:
                ((View) obj).setRotationY(f);
                return;
        }
    }
}
