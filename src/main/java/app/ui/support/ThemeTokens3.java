/*
 * Shared ComposableLambda constants, each built once at class initialization from a numeric key, a
 * content object and the flag false. Every use of a constant reuses that same instance.
 */
package app.ui.support;

/**
 * Composable lambda singletons.
 */
public abstract class ThemeTokens3
{
    public static final ComposableLambda PrimaryText =
            new ComposableLambda(1768510629, ComposableScreens.CUSTOM_TIME_SETTINGS_TITLE, false);

    public static final ComposableLambda SecondaryText =
            new ComposableLambda(-731479524, TextSlots.LABEL, false);

    public static final ComposableLambda OnSurfaceVariant =
            new ComposableLambda(702192555, ComposableScreens.CUSTOM_TIME_TITLE, false);

    public static final ComposableLambda DisabledText =
            new ComposableLambda(-1736452479, ColorPalette.SAMPLE, false);

    public static final ComposableLambda ErrorText =
            new ComposableLambda(127265720, TextSlots.VALUE, false);
}
