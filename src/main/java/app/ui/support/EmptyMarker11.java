package app.ui.support;

/**
 * A marker interface.
 */
public interface EmptyMarker11 {
}
