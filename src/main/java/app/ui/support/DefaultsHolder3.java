package app.ui.support;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.DefaultFontFamily;
public abstract class DefaultsHolder3
{
    public static final PainterState DEFAULT_STYLE;
    public static final StateHolderFactory DEFAULT_THEME;

    static
    {
        StyleOption paintStyle = new StyleOption(StyleOptionKind.STANDARD, 0);
        // Copies DEFAULT with the paint style applied.
        PainterState modifier = PainterState.copy(PainterState.DEFAULT, 0L, 0L, null, null, null, 0L, 0L, Defaults15.EMPTY, paintStyle, 15204351);
        DEFAULT_STYLE = modifier;
        DefaultDensity factory = DefaultDensity.FACTORY;
        DEFAULT_THEME = new StateHolderFactory(factory);
    }

    public static final TextStyle withDefaultTypography(TextStyle style)
    {
        DefaultFontFamily defaultInstance = Singletons.defaultInstance;
        // A style that already names a font family is returned unchanged. Otherwise a copy gets
        // the default family.
        if (style.attributes.fontFamily != null)
        {
            return style;
        }
        return PainterState.copy(style, 0L, 0L, null, null, defaultInstance, 0L, 0L, null, null, 16777183);
    }
}
