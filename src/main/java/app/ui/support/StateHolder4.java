/*
 * Holds a PagingController made from the given logger, plus its own new FlowBuffer.
 */
package app.ui.support;

public final class StateHolder4 {
    public final PagingController delegate;
    public final FlowBuffer state = new FlowBuffer();

    public StateHolder4(WorkLogger workLogger) {
        this.delegate = new PagingController(workLogger);
    }
}
