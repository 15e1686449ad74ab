/*
 * Declares no members, so implementing it only marks a type.
 */
package app.ui.support;

public interface MarkerInterface9 {
}
