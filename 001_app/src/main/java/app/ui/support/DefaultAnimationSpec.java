package app.ui.support;

public abstract class DefaultAnimationSpec {
    public static final ComposableBlock defaultSpec;

    static {
        // Built once when the class loads and shared by every caller.
        defaultSpec = new ComposableBlock(-896882410, TypographyPalette.DEFAULT, false);
    }
}
