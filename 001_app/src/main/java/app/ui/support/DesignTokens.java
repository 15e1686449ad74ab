package app.ui.support;

public abstract class DesignTokens {
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final float primaryAlpha = OpacityLevels.FULL;
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    /**
     * This alpha, disabledContainerAlpha and pressedAlpha all chain back to primaryAlpha, so
     * changing primaryAlpha changes all three.
     */
    public static final float onSurfaceAlpha = primaryAlpha;
    public static final float disabledContentAlpha = 0.38f;
    public static final ColorRole onPrimaryColor = ColorRole.OnPrimary;
    public static final float disabledContainerAlpha = onSurfaceAlpha;
    public static final float disabledAlpha = 0.1f;
    public static final ColorRole surfaceVariantColor = ColorRole.OnSurfaceVariant;
    public static final float focusAlpha = OpacityLevels.MEDIUM;
    public static final float pressedAlpha = disabledContainerAlpha;
}
