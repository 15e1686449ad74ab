package app.ui.support;

public abstract class ColorPalette {
    /**
     * Thirteen ARGB colours written as long so values above Integer.MAX_VALUE stay positive.
     * Callers that pick by index depend on this order.
     */
    public static final Object[] colors = {
            ColorValue.box(ColorConversions.fromArgb(4284111590L)),
            ColorValue.box(ColorConversions.fromArgb(4278241363L)),
            ColorValue.box(ColorConversions.fromArgb(4290004680L)),
            ColorValue.box(ColorConversions.fromArgb(4293228032L)),
            ColorValue.box(ColorConversions.fromArgb(4282680746L)),
            ColorValue.box(ColorConversions.fromArgb(4293212469L)),
            ColorValue.box(ColorConversions.fromArgb(4290824755L)),
            ColorValue.box(ColorConversions.fromArgb(4278227941L)),
            ColorValue.box(ColorConversions.fromArgb(4293943954L)),
            ColorValue.box(ColorConversions.fromArgb(4278223759L)),
            ColorValue.box(ColorConversions.fromArgb(4285353025L)),
            ColorValue.box(ColorConversions.fromArgb(4287947399L)),
            ColorValue.box(ColorConversions.fromArgb(4282735204L))};
}
