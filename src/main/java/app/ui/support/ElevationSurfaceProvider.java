/*
 * Recomputes a spacing value on each invoke from composition locals read through the parent
 * ElevationSurface.
 */
package app.ui.support;

/**
 * Picks one of three constants from the theme brightness and the luminance of the current color.
 */
public final class ElevationSurfaceProvider
        extends LambdaBase
        implements ZeroArgFunction {

    final ElevationSurface parent;

    public ElevationSurfaceProvider(ElevationSurface parent) {
        super(0);
        this.parent = parent;
    }

    @Override
    public final Object invoke() {
        RippleSettings configuration = (RippleSettings) ComposeUtils.readCompositionLocal(this.parent, BorderDefaults.defaultBrush);
        // The current color arrives boxed and is unboxed to its packed long form for the luminance
        // test.
        long j = ColorValue.unbox(ComposeUtils.readCompositionLocal(this.parent, ColorLocals.KEY));
        if (((ThemeState) ComposeUtils.readCompositionLocal(this.parent, ContentColorResolver.LocalContentColor)).isLight()) {
            // The test is strict: a luminance of exactly 0.5 picks mediumSpacing, while a dark
            // theme skips the test and gets smallSpacing.
            if (UiHelpers.luminance(j) > 0.5d) {
                return BorderDefaults.largeSpacing;
            }
            return BorderDefaults.mediumSpacing;
        }
        return BorderDefaults.smallSpacing;
    }
}
