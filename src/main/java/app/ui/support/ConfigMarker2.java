/*
 * Declares an empty marker interface; implementing it adds no methods.
 */
package app.ui.support;

public interface ConfigMarker2 {
}
