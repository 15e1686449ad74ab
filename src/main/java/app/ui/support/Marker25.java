/*
 * Empty interface with no members; implementing it adds only the type.
 */
package app.ui.support;

public interface Marker25 {
}
