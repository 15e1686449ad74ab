/*
 * Declares no methods or constants; implementing it adds only the type.
 */
package app.ui.support;

public interface Marker2 {
}
