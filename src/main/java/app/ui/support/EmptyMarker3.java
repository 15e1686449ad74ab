/*
 * Empty interface that declares nothing for implementers.
 */
package app.ui.support;

public interface EmptyMarker3 {
}
