/*
 * Adds nothing to ComponentUiHelper; all of its behavior comes from that base class.
 */
package app.ui.support;

public final class CollectionPlaceholder extends ComponentUiHelper {
}
