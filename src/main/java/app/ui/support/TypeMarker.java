/*
 * Declares no members; implementing it only tags a type.
 */
package app.ui.support;

public interface TypeMarker {
}
