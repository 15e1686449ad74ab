/*
 * A final FallbackBase subclass that adds no members of its own.
 */
package app.ui.support;

public final class FallbackDelegate extends FallbackBase {
}
