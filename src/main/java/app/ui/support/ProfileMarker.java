/*
 * Declares an empty abstract class with no members, usable only as a base type.
 */
package app.ui.support;

public abstract class ProfileMarker {
}
