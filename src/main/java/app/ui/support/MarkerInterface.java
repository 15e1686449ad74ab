/*
 * Declares an empty interface that adds no methods, so implementing it only marks a type.
 */
package app.ui.support;

public interface MarkerInterface {}
