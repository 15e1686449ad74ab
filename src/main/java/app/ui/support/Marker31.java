/*
 * Declares no members; implementing it only marks a type as Marker31.
 */
package app.ui.support;

public interface Marker31 {
}
