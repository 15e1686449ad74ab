/*
 * Declares no members, so implementing it adds only a type tag.
 */
package app.ui.support;

public interface Marker19 {
}
