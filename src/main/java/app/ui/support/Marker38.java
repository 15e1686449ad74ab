/*
 * Interface with no members, usable only as a marker type.
 */
package app.ui.support;

public interface Marker38 {
}
