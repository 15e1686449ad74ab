/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package app.ui.support;

public interface MarkerInterface11 {
}
