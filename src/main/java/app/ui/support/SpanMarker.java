/*
 * Marker interface that adds no members to LockerScope.
 */
package app.ui.support;

public interface SpanMarker extends LockerScope {
}
