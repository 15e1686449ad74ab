/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package app.ui.support;

public interface Marker45 {}
