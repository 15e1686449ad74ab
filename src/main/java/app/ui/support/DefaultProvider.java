/*
 * Shared single instance of a ValueProvider that adds no members.
 */
package app.ui.support;

public final class DefaultProvider implements ValueProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
