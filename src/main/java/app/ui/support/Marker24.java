/*
 * Declares an empty marker interface with no methods to implement.
 */
package app.ui.support;

public interface Marker24 {
}
