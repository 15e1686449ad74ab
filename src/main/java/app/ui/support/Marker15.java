/*
 * Declares an empty marker interface with no methods.
 */
package app.ui.support;

public interface Marker15 {
}
