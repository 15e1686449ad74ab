package app.ui.support;

/**
 * Declares no members; it names a ComposeOptions subtype for implementers.
 */
public interface ConfigProvider extends ComposeOptions {
}
