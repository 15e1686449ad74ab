/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package app.ui.support;

public interface Marker10 {}
