/*
 * Applies a time-cycle value to one view property chosen by an index. The codes are 0 alpha, 1
 * elevation, 2 rotation, 3 rotation X, 4 rotation Y, 5 scale X, 6 scale Y, 7 translation X, 8
 * translation Y, and any other code means translation Z. For each frame, getValue computes the
 * value from position and time. The return value is the inherited continuous flag, not something
 * derived from this call.
 */
package app.ui.support;

import android.view.View;

public final class ViewPropertySetter2 extends TimeCycleAction {

	public final int property;

	public ViewPropertySetter2(final int property) {
        super();
        this.property = property;
    }

	@Override
	public final boolean applyValue(final float position, final long time, final View view, final ObjectWrapper wrapper) {
		boolean result;
		// An unmatched code is not rejected; it falls to translation Z, so a wrong index silently
		// moves the view in depth.
		switch (this.property) {
            case 0:
                view.setAlpha(this.getValue(position, time, view, wrapper));
                break;
            case 1:
                view.setElevation(this.getValue(position, time, view, wrapper));
                break;
            case 2:
                view.setRotation(this.getValue(position, time, view, wrapper));
                break;
            case 3:
                view.setRotationX(this.getValue(position, time, view, wrapper));
                break;
            case 4:
                view.setRotationY(this.getValue(position, time, view, wrapper));
                break;
            case 5:
                view.setScaleX(this.getValue(position, time, view, wrapper));
                break;
            case 6:
                view.setScaleY(this.getValue(position, time, view, wrapper));
                break;
            case 7:
                view.setTranslationX(this.getValue(position, time, view, wrapper));
                break;
            case 8:
                view.setTranslationY(this.getValue(position, time, view, wrapper));
                break;
            default:
                view.setTranslationZ(this.getValue(position, time, view, wrapper));
                break;
        }
        result = super.continuous;
        return result;
	}
}
