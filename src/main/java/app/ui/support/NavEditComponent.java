package app.ui.support;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
public interface NavEditComponent {
}
