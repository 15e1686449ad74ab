/*
 * Holds a fixed palette of thirteen colours, each built from a packed ARGB value given as a long
 * and stored boxed in a static array.
 */
package app.ui.support;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    /**
     * The array holds boxed Objects, so each entry must be unboxed before use as a colour value.
     */
    public static final Object[] colors = {
            ColorValue.box(ColorKt.Color(4284111590L)),
            ColorValue.box(ColorKt.Color(4278241363L)),
            ColorValue.box(ColorKt.Color(4290004680L)),
            ColorValue.box(ColorKt.Color(4293228032L)),
            ColorValue.box(ColorKt.Color(4282680746L)),
            ColorValue.box(ColorKt.Color(4293212469L)),
            ColorValue.box(ColorKt.Color(4290824755L)),
            ColorValue.box(ColorKt.Color(4278227941L)),
            ColorValue.box(ColorKt.Color(4293943954L)),
            ColorValue.box(ColorKt.Color(4278223759L)),
            ColorValue.box(ColorKt.Color(4285353025L)),
            ColorValue.box(ColorKt.Color(4287947399L)),
            ColorValue.box(ColorKt.Color(4282735204L))};
}
