/*
 * Empty interface with no methods, usable as a type marker.
 */
package app.ui.support;

public interface Marker36 {}
