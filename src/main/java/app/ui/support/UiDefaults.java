/*
 * Shared constants: PointF instances, boxed Float sizes from zero to eighteen (plus 12.1), a color
 * filter, an empty Integer array, the default typeface, a 1x1 ALPHA_8 bitmap, a text key and a
 * Path. All fields are created once when the interface is initialized.
 */
package app.ui.support;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface UiDefaults {

    /**
     * PointF, ColorFilter and Path objects here are single shared mutable instances, so any change
     * made through one reference is seen by every user.
     */
    public static final PointF ORIGIN_POINT = new PointF();

    public static final PointF CENTER_POINT = new PointF();

    public static final Float DEFAULT_SIZE = 15.0F;

    public static final Float SIZE_16 = 16.0F;

    public static final Float SIZE_17 = 17.0F;

    public static final PointF START_POINT = new PointF();

    public static final PointF END_POINT = new PointF();

    public static final Float ZERO = 0.0F;

    public static final PointF OFFSET_POINT = new PointF();

    public static final PointFValue DEFAULT_STYLE = new PointFValue();

    public static final Float ONE = 1.0F;

    /**
     * Both zero aliases point to the same boxed Float object as ZERO, so reference comparison
     * between them holds. The 15, 16 and 17 aliases work the same way.
     */
    public static final Float ZERO_ALIAS = UiDefaults.ZERO;

    public static final Float SECOND_ZERO_ALIAS = UiDefaults.ZERO_ALIAS;

    public static final Float TWO = 2.0F;

    public static final Float THREE = 3.0F;

    public static final Float FOUR = 4.0F;

    public static final Float FIVE = 5.0F;

    public static final Float SIX = 6.0F;

    public static final Float SEVEN = 7.0F;

    public static final Float EIGHT = 8.0F;

    public static final Float NINE = 9.0F;

    public static final Float TEN = 10.0F;

    public static final Float ELEVEN = 11.0F;

    public static final Float TWELVE = 12.0F;

    public static final Float TWELVE_POINT_ONE = 12.1F;

    public static final Float THIRTEEN = 13.0F;

    public static final Float FOURTEEN = 14.0F;

    public static final Float DEFAULT_SIZE_ALIAS = UiDefaults.DEFAULT_SIZE;

    public static final Float SIZE_16_ALIAS = UiDefaults.SIZE_16;

    public static final Float SIZE_17_ALIAS = UiDefaults.SIZE_17;

    public static final Float EIGHTEEN = 18.0F;

    public static final ColorFilter DEFAULT_FILTER = new ColorFilter();

    public static final Integer[] EMPTY_INTEGERS = new Integer[0];

    public static final Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;

    /**
     * Allocated once during interface initialization and shared by all callers.
     */
    public static final Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    /**
     * Set by calling the interface's own static method during initialization.
     */
    public static final String DYNAMIC_TEXT = defaultDynamicText();

    static String defaultDynamicText() {
        return "dynamic_text";
    }

    public static final Path DEFAULT_PATH = new Path();
}
