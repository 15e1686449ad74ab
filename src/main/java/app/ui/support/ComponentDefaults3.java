/*
 * Supplies button style defaults. Fixed dimensions and elevations are assigned once in a static
 * initializer, while color sets are resolved from the theme that is read from the composer. The
 * color resolvers store their result on the FrameTiming theme object, so the first call per theme
 * builds the EdgeInsets and later calls return that same instance. paddingFor and paddingForStart
 * start from those cached sets and replace one of the four values through copy.
 */
package app.ui.support;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
public abstract class ComponentDefaults3 {
    public static final float ButtonHeight;
    public static final CoroutineScopeHolder ContentPaddingLarge;
    public static final CoroutineScopeHolder ContentPaddingSmall;
    public static final float ElevationDefault;
    public static final float ElevationDisabled;
    public static final float ElevationFocused;
    public static final float ElevationHovered;
    public static final float ElevationPressed;
    public static final float IconSize;
    public static final float MinHeight;
    public static final float Spacing;

    static {
        float horizontalPadding;
        horizontalPadding = DefaultDimens2.defaultSize;
        float verticalPadding = DefaultDimens2.secondarySize;
        // Values are in dp. Small padding is (defaultSize, 8, secondarySize, 8). Large padding
        // is (12, 8, 12, 8).
        float widePadding = 16;
        ButtonHeight = ButtonTokens.buttonHeight;
        IconSize = ButtonTokens.iconSize;
        Spacing = 8;
        ContentPaddingSmall = new CoroutineScopeHolder(horizontalPadding, Spacing, verticalPadding, Spacing);
        LayoutModifiers.paddingValues(widePadding, Spacing, verticalPadding, Spacing);
        float narrowPadding = 12;
        ContentPaddingLarge = new CoroutineScopeHolder(narrowPadding, Spacing, narrowPadding, Spacing);
        LayoutModifiers.paddingValues(narrowPadding, Spacing, widePadding, Spacing);
        MinHeight = 58.0f;
        ElevationDefault = ButtonTokens.defaultElevation;
        ElevationPressed = PressedElevation.elevation;
        ElevationHovered = HoveredElevation.elevation;
        ElevationFocused = FocusedElevation.elevation;
        ElevationDisabled = CornerRadiusTokens.ExtraLargeRadius;
    }

    /**
     * Resolves the outline color inside a replaceable group with a fixed key, so the composer can
     * match this lookup across recompositions. The group is ended before returning so that start
     * and end calls stay balanced. The width comes from ButtonTokens, and the color is wrapped in
     * a solid brush.
     */
    public static ButtonBorder createBorder(Composer emptyMarker3) {
        float borderWidth = ButtonTokens.borderWidth;
        ComposerImpl composer = (ComposerImpl) emptyMarker3;
        composer.startReplaceableGroup(-112346942);
        long borderColor = StateHelper.resolveSurfaceColor(BorderColorTokens.outlineColor, composer);
        composer.endReplaceableGroup();
        return new ButtonBorder(borderWidth, new SolidColorBrush(borderColor));
    }

    // The result is cached on the current theme after the first call.
    public static EdgeInsets createPaddings(Composer emptyMarker3) {
        FrameTiming frameTiming = (FrameTiming) ((ComposerImpl) emptyMarker3).consume(StateHelper.currentTheme);

        EdgeInsets cached = frameTiming.cachedEdgeInsets;
        if (cached != null) {
            return cached;
        } else {
            // The enabled colors are primary and onPrimary, and the disabled pair fades onSurface
            // by disabledAlpha and surfaceVariant by disabledContentAlpha.
            long containerColor = StateHelper.resolveColor(frameTiming, DesignTokens.primaryColor);
            long contentColor = StateHelper.resolveColor(frameTiming, DesignTokens.onPrimaryColor);
            long onSurface = StateHelper.resolveColor(frameTiming, DesignTokens.onSurfaceColor);
            long disabledContainer = ColorValue.applyAlpha(DesignTokens.disabledAlpha, onSurface);
            long surfaceVariant = StateHelper.resolveColor(frameTiming, DesignTokens.surfaceVariantColor);
            EdgeInsets colors = new EdgeInsets(containerColor, contentColor, disabledContainer, ColorValue.applyAlpha(DesignTokens.disabledContentAlpha, surfaceVariant));
            frameTiming.cachedEdgeInsets = colors;
            return colors;
        }
    }

    /**
     * Builds a new SizeSet from five alpha tokens on every call, with nothing cached.
     */
    public static SizeSet defaultColors() {
        return new SizeSet(DesignTokens.primaryAlpha, DesignTokens.pressedAlpha, DesignTokens.disabledContainerAlpha, DesignTokens.focusAlpha, DesignTokens.onSurfaceAlpha);
    }

    public static SizeSet defaultTextColors() {
        // The fifth value is fixed at 0 rather than taken from a token.
        return new SizeSet(ColorTokens.baseElevation, ColorTokens.sheetElevation, ColorTokens.onSurfaceElevation, ColorTokens.onSecondaryElevation, 0);
    }

    /**
     * Reads the current theme from the composer, takes the cached margin set from resolveMargin,
     * and calls copy with j in the first position and ColorValue.UNSPECIFIED in the other three.
     */
    public static EdgeInsets paddingFor(long j, Composer emptyMarker3) {
        long unspecified = ColorValue.UNSPECIFIED;
        return resolveMargin((FrameTiming) ((ComposerImpl) emptyMarker3).consume(StateHelper.currentTheme)).copy(j, unspecified, unspecified, unspecified);
    }

    /**
     * Works like paddingFor, but uses the set from resolvePadding and places j in the second
     * position.
     */
    public static EdgeInsets paddingForStart(long j, Composer emptyMarker3) {
        long unspecified = ColorValue.UNSPECIFIED;
        return resolvePadding((FrameTiming) ((ComposerImpl) emptyMarker3).consume(StateHelper.currentTheme)).copy(unspecified, j, unspecified, unspecified);
    }

    // The result is cached on the given theme after the first call.
    public static EdgeInsets resolveMargin(FrameTiming frameTiming) {
        EdgeInsets cachedSurface = frameTiming.cachedSurface;
        if (cachedSurface != null) {
            return cachedSurface;
        } else {
            // The disabled colors are faded: onSurface to 0.12 alpha for the container and
            // onSurfaceIcon to 0.38 alpha for the content.
            EdgeInsets colors = new EdgeInsets(StateHelper.resolveColor(frameTiming, ColorTokens.secondaryContainerColor), StateHelper.resolveColor(frameTiming, ColorTokens.onSecondaryContainerColor), ColorValue.applyAlpha(0.12f, StateHelper.resolveColor(frameTiming, ColorTokens.onSurfaceColor)), ColorValue.applyAlpha(0.38f, StateHelper.resolveColor(frameTiming, ColorTokens.onSurfaceIconColor)));
            frameTiming.cachedSurface = colors;
            return colors;
        }
    }

    // The result is cached on the given theme after the first call.
    public static EdgeInsets resolvePadding(FrameTiming frameTiming) {
        EdgeInsets cachedPrimary = frameTiming.cachedPrimary;
        if (cachedPrimary != null) {
            return cachedPrimary;
        } else {
            // Container and disabled container are both ColorValue.NONE, so only the content
            // colors differ between states: Primary when enabled, and disabledColor faded by
            // disabledAlpha when disabled.
            long j = ColorValue.NONE;
            long resolveColor = StateHelper.resolveColor(frameTiming, ColorRole.Primary);
            EdgeInsets colors = new EdgeInsets(j, resolveColor, j, ColorValue.applyAlpha(DisabledTokens.disabledAlpha, StateHelper.resolveColor(frameTiming, DisabledTokens.disabledColor)));
            frameTiming.cachedPrimary = colors;
            return colors;
        }
    }
}
