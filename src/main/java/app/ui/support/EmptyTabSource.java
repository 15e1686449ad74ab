/*
 * Declares no members of its own, so instances add nothing beyond implementing Marker.
 */
package app.ui.support;

public final class EmptyTabSource implements Marker {
}
