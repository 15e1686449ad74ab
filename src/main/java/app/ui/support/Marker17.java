/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package app.ui.support;

public interface Marker17 {
}
