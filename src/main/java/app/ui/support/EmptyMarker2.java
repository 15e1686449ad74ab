/*
 * An empty interface with no members to implement.
 */
package app.ui.support;

public interface EmptyMarker2 {}
