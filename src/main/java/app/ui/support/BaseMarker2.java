/*
 * Declares an empty abstract class, usable only as a supertype.
 */
package app.ui.support;

public abstract class BaseMarker2 {
}
