/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package app.ui.support;

public abstract class AbstractMarker2 {
}
