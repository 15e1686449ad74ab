/*
 * Declares an empty interface with no members, usable as a marker type.
 */
package app.ui.support;

public interface Tagged {
}
