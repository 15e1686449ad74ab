/*
 * Empty final class with no members that holds no state.
 */
package app.ui.support;

public final class EmptyMarker12 {
}
