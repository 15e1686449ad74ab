/*
 * Empty interface with no members, usable only as a type marker.
 */
package app.ui.support;

public interface ExtraMarker3 {}
