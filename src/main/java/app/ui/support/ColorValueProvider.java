package app.ui.support;

/**
 * type decides how source is read. 0 and 1 resolve a color, 2 and 3 return a duration. source must
 * match type or the cast fails.
 */
public final class ColorValueProvider implements TimeSource {
    public final int type;
    public final Object source;

    public ColorValueProvider(Object source, int i) {
        this.type = i;
        this.source = source;
    }

    @Override
    public final long currentMillis() {
        switch (this.type) {
            case 0:
            {
                ColorSurface surface = (ColorSurface) this.source;
                long value = surface.color.getValue();
                // 16L means no value was given; fall back to the composition locals.
                if (value == 16L) {
                    RippleConfiguration2 ripple = (RippleConfiguration2) ComposeUtils.readCompositionLocal(surface, StyleDefaults.defaultShape);
                    if (ripple != null) {
                        value = ripple.color;
                        // A ripple configuration is used only when its own color is given.
                        // Otherwise the local default value applies.
                        if (value != 16L) {
                            return value;
                        }
                    }
                    ColorValue localColor = (ColorValue) ComposeUtils.readCompositionLocal(surface, Defaults1.DEFAULT_CONFIG);
                    value = localColor.value;
                }
                return value;
            }
            case 1:
            {
                ElevationSurface surface = (ElevationSurface) this.source;
                long value = surface.shape.getValue();
                // Same fallback order as type 0: the surface value, then the ripple color, then
                // the local default.
                if (value == 16L) {
                    RippleConfiguration ripple = (RippleConfiguration) ComposeUtils.readCompositionLocal(surface, BorderDefaults.defaultBrush);
                    if (ripple != null) {
                        value = ripple.color;
                        if (value != 16L) {
                            return value;
                        }
                    }
                    ColorValue localColor = (ColorValue) ComposeUtils.readCompositionLocal(surface, Defaults2.DEFAULT_CONFIG);
                    value = localColor.value;
                    boolean isLightContent = ((ContentColor) ComposeUtils.readCompositionLocal(surface, ContentColorResolver.LocalContentColor)).isLightContent();
                    float luminanceOf = UiHelpers.luminanceOf(value);
                    // When the content is not light and the default color has luminance below 0.5,
                    // the fixed default is returned instead.
                    if (!isLightContent && luminanceOf < 0.5f) {
                        return ColorValue.DEFAULT_VALUE;
                    }
                }
                return value;
            }
            case 2:
            {
                return ((DurationSpec) this.source).duration;
            }
            default:
            {
                return ((AnimationSpec2) this.source).duration;
            }
        }
    }
}
