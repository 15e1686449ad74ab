package app.ui.support;

public abstract class ColorPalette {
    /**
     * Thirteen ARGB colours written as long so values above Integer.MAX_VALUE stay positive.
     * Callers that pick by index depend on this order.
     */
    public static final ColorValue[] colors = {
            new ColorValue(ColorConversions.fromArgb(4284111590L)),
            new ColorValue(ColorConversions.fromArgb(4278241363L)),
            new ColorValue(ColorConversions.fromArgb(4290004680L)),
            new ColorValue(ColorConversions.fromArgb(4293228032L)),
            new ColorValue(ColorConversions.fromArgb(4282680746L)),
            new ColorValue(ColorConversions.fromArgb(4293212469L)),
            new ColorValue(ColorConversions.fromArgb(4290824755L)),
            new ColorValue(ColorConversions.fromArgb(4278227941L)),
            new ColorValue(ColorConversions.fromArgb(4293943954L)),
            new ColorValue(ColorConversions.fromArgb(4278223759L)),
            new ColorValue(ColorConversions.fromArgb(4285353025L)),
            new ColorValue(ColorConversions.fromArgb(4287947399L)),
            new ColorValue(ColorConversions.fromArgb(4282735204L))};
}
