/*
 * Subclass of StyleParams that adds no fields or methods of its own.
 */
package app.ui.support;

public final class EmptyComposeMarker extends StyleParams {
}
