package app.ui.support;

public abstract class TextStyles {
    /**
     * Shared composable instance created once at class load and reused by all callers.
     */
    public static final ComposableContent Default = new ComposableContent(-1131826196, AndroidViewSetter.defaultContent, false);
}
