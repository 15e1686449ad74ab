/*
 * Empty interface with no methods, usable only as a type tag.
 */
package app.ui.support;

public interface LayoutMarker2 {}
