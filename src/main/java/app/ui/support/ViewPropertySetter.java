/*
 * Applies a float to one View property chosen by propertyId, after mapping it through valueAt from
 * ViewValueCurve.
 */
package app.ui.support;

import android.view.View;

public final class ViewPropertySetter extends ViewValueCurve {
    public final int propertyId;

    public ViewPropertySetter(int propertyId) {
        super();
        this.propertyId = propertyId;
    }

    /**
     * Ids 0 to 10 select, in order, alpha, elevation, pivotX, pivotY, rotation, rotationX,
     * rotationY, scaleX, scaleY, translationX and translationY. Every other id, including negative
     * ones and 11 or above, sets translationZ. For example, id 7 with value v calls
     * setScaleX(valueAt(v)).
     */
    @Override
    public final void setValue(View view, float value) {
        switch (this.propertyId) {
            case 0:
                view.setAlpha(valueAt(value));
                return;
            case 1:
                view.setElevation(valueAt(value));
                return;
            case 2:
                view.setPivotX(valueAt(value));
                return;
            case 3:
                view.setPivotY(valueAt(value));
                return;
            case 4:
                view.setRotation(valueAt(value));
                return;
            case 5:
                view.setRotationX(valueAt(value));
                return;
            case 6:
                view.setRotationY(valueAt(value));
                return;
            case 7:
                view.setScaleX(valueAt(value));
                return;
            case 8:
                view.setScaleY(valueAt(value));
                return;
            case 9:
                view.setTranslationX(valueAt(value));
                return;
            case 10:
                view.setTranslationY(valueAt(value));
                return;
            default:
                view.setTranslationZ(valueAt(value));
                return;
        }
    }
}
