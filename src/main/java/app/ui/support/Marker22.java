/*
 * Empty marker interface; it declares no methods, so implementing it adds no behavior.
 */
package app.ui.support;

public interface Marker22 {
}
