package app.ui.support;

/**
 * Takes the collector and continuation; the continuation gets the result.
 */
public interface InteractionFlow {
    Object invoke(FlowSink collector, Continuation2 continuation2);
}
