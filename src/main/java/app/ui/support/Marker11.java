/*
 * Declares an empty interface with no members, usable as a type tag.
 */
package app.ui.support;

public interface Marker11 {
}
