/*
 * Runnable that forwards to a message sink: it flushes the sink when kind is 0 and closes it for
 * any other kind.
 */
package app.ui.support;

public final class DelegatingRunnable implements RunnableTask {

    public final int kind;

    public final MessageSink target;

    public DelegatingRunnable(MessageSink sink, int i) {
        this.kind = i;

        this.target = sink;
    }

    @Override
    public final void run() {

        // Every nonzero kind closes the sink, not only 1, so a wrong kind closes rather than
        // flushes.
        switch (kind) {
            case 0:
                this.target.flush();
                return;
            default:
                this.target.close();
                return;
        }
    }
}
