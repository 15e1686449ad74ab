package app.ui.support;

/**
 * Outcome of a one-off operation that a view model emits to its screen; FailedResult4 is the
 * failed case. Marker interface with no members.
 */
public interface OperationResult {
}
