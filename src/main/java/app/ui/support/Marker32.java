/*
 * Declares Marker32, an interface with no members.
 */
package app.ui.support;

public interface Marker32 {}
