/*
 * Declares an empty interface with no methods, usable as a type tag.
 */
package app.ui.support;

public interface Marker12 {}
