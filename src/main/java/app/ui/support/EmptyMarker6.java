/*
 * Empty interface with no members; implementing it adds no methods.
 */
package app.ui.support;

public interface EmptyMarker6 {
}
