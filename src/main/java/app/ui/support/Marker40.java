/*
 * Empty marker interface declaring no members; implementing it adds only a type.
 */
package app.ui.support;

public interface Marker40 {}
