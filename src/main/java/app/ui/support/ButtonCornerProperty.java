/*
 * Exposes one entry of a WrapperDrawable's cornerSizes array, chosen by index, as a float
 * property. Reading gives 0 when the array is absent. Writing stores the value only when it
 * changes, then passes a derived integer to the attached MaterialButton and invalidates the
 * drawable.
 */
package app.ui.support;

import com.google.android.material.button.MaterialButton;

public final class ButtonCornerProperty extends Layouter {
    public final int index;

    public ButtonCornerProperty(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final float getValue(Object object) {
        float[] fArr = ((WrapperDrawable) object).cornerSizes;
        if (fArr != null) {
            return fArr[this.index];
        }
        return 0.0f;
    }

    @Override
    public final void setValue(Object object, float f) {
        WrapperDrawable drawableWrapper = (WrapperDrawable) object;
        float[] fArr = drawableWrapper.cornerSizes;
        if (fArr != null) {
            int i = this.index;
            if (fArr[i] != f) {
                fArr[i] = f;
                ClickHandler clickHandler = drawableWrapper.clickHandler;
                if (clickHandler != null) {
                    // The button value is 11% of the drawable size, truncated: a size of 100 gives
                    // 11. The button is refreshed and redrawn only when this value differs from
                    // its current one.
                    int i2 = (int) (drawableWrapper.getSize() * 0.11f);
                    MaterialButton materialButton = (MaterialButton) clickHandler.target;
                    if (materialButton.Oooo0O0 != i2) {
                        materialButton.Oooo0O0 = i2;
                        materialButton.OooOO0O();
                        materialButton.invalidate();
                    }
                }
                drawableWrapper.invalidateSelf();
            }
        }
    }
}
