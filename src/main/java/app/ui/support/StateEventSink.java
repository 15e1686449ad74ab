package app.ui.support;

/**
 * Joins ProviderHolder2 and Continuation3 into one type without adding members.
 */
public interface StateEventSink extends ProviderHolder2, Continuation3 {
}
