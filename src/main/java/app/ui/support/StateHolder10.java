package app.ui.support;

/**
 * Owns one ArrayDequeue created at construction; dispatch drains it into the given sink, writer
 * and context.
 */
public final class StateHolder10 extends BaseComponent {
    public final ArrayDequeue store;
    public StateHolder10() {
        super(0);
        this.store = new ArrayDequeue();
    }
    public final void dispatch(Sink sink, Writer2 writer,
                        Context2 context2) {
        store.drain(sink, writer, context2);
    }
}
