package app.ui.support;

/**
 * Immutable holder pairing a Function2 content callback with an enabled flag.
 */
public final class ConditionalContent {
    public final Function2 content;
    public final boolean enabled;

    public ConditionalContent(boolean enabled, Function2 content) {
        this.enabled = enabled;
        this.content = content;
    }
}
